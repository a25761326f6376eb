/*
 * Holds a status block and the list of data rows that WorkUnitAdapter binds, one row per item.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanWorkUnit implements Serializable{

    public status status;
    public List<data> data;

    public static class status {
        public int code;
        public String desc;
    }

    public static class data {
        /**
         * WorkUnitAdapter gives star values 0 to 2 their own images and any other value the
         * unit_star3 image.
         */
        public int star;
        public String pass;
        public String un_title;
        public String un_type;
        /**
         * In WorkUnitAdapter, u_cando 0 sends a tap to AutoDetailActivity; any other value opens
         * an exam screen that receives w_url.
         */
        public int u_cando;
        public String w_url;
        /**
         * In WorkUnitAdapter, status 3 blocks opening the row.
         */
        public int status;
    }
}
