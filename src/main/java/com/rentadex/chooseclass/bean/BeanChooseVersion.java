/*
 * Holds a status, a cgm_id and a gslist of items, each with cgi_id, an int cgi_price, gs_name and
 * cgi_title, and its own list of bv_infor entries.
 */
package com.rentadex.chooseclass.bean;

import java.io.Serializable;
import java.util.List;

public class BeanChooseVersion implements Serializable{

    public status status;
    public String cgm_id;
    public List<gslist> gslist;

    /**
     * The nested types also implement Serializable, which Java serialization needs for every
     * non-null object the bean reaches.
     */
    public static class status implements Serializable {

        public String desc;
        public int code;
    }

    public static class gslist implements Serializable {

        public String cgi_id;
        public int cgi_price;
        public String gs_name;
        public String cgi_title;
        public List<bv_infor> bv_infor;

        public static class bv_infor implements Serializable {

            public String bv_id;
            public String bv_title;
            public String dg_url;
            public String cgi_fengmian;
        }
    }
}
