/*
 * Holds a status and a list of data entries. Each entry has int gs_nprice and gs_lprice, gs_id,
 * cgm_id and zhibo_cgi strings, and a gslist of items with cgi_id, cgi_title, cgi_fengmian and
 * gs_name.
 */
package com.rentadex.chooseclass.bean;

import java.io.Serializable;
import java.util.List;

public class BeanTzList implements Serializable{

    public status status;
    public List<data> data;

    public static class status {

        public String desc;
        public int code;
    }

    public static class data {

        public int gs_nprice;
        public String zhibo_cgi;
        public int gs_lprice;
        public String gs_id;
        public String cgm_id;
        public List<gslist> gslist;

        public static class gslist {

            public String cgi_title;
            public String cgi_fengmian;
            public String cgi_id;
            public String gs_name;
        }
    }
}
