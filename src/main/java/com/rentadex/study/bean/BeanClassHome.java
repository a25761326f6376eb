/*
 * Two-level holder: a status block, then arrange_list entries that each carry their own ulist of
 * unit rows.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanClassHome implements Serializable {
    public status status;
    public List<arrange_list> arrange_list;

    public static class status {
        public int code;
        public String desc;
    }

    public static class arrange_list {
        public String c_id;
        public String c_name;
        /**
         * Both c_status as a string and int_status as an int sit on the same entry.
         */
        public String c_status;
        public String c_time;
        public int int_status;
        public int at_ischeck;
        public int at_isclose;
        public List<ulist> ulist;

        /**
         * This class shares the field names u_cando, u_star and u_topic_url with the ulist class
         * in BeanSection, but it is a separate class, so values have to be copied field by field
         * between the two.
         */
        public static class ulist {
            public String u_id;
            public String u_name;
            public int u_lv;
            public String u_type;
            public int u_star;
            public String u_topic_url;
            public int u_cando;
            public String u_customs;
            public String suc_id;
            public String as_id;
            public String suc_info;
            public String ed_id;
            public String su_id;
            public String un_type;


        }
    }
}
