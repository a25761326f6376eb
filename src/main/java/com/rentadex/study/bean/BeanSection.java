/*
 * Two-level holder: a status block, a wrong_note string and slist sections, each with an int s_pro
 * and its own ulist of unit rows.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanSection implements Serializable {

    public status status;
    public String wrong_note;
    public List<slist> slist;

    public static class status {
        public int code;
        public String desc;
    }

    public static class slist {
        public String s_name;
        public String s_id;
        public int s_pro;
        public List<ulist> ulist;

        /**
         * Here u_status is a string while BeanWorkUnit.data.status is an int. u_cando, u_star,
         * u_lv and u_qnum are ints, and u_showlist reads false when unset.
         */
        public static class ulist {
            public String u_name;
            public String u_id;
            public String u_customs;
            public String u_topic_url;
            public int u_cando;
            public int u_star;
            public int u_lv;
            public String su_id;
            public int u_qnum;
            public String u_type;
            public String u_jie;
            public boolean u_showlist;
            public String u_status;

        }
    }
}
