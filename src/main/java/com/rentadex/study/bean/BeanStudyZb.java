/*
 * Holds a status block and a list of data rows, the widest row type in this package, mixing
 * meeting strings, video strings, lecture URL strings and several int and boolean flags.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanStudyZb implements Serializable {

    public status status;
    public List<data> data;

    public static class status {
        public int code;
        public String desc;
    }

    public static class data {
        public String lt_date;
        public String lt_id;
        public String lt_title;
        public boolean lt_havejy;
        public String lt_jiangyiurl;
        public String encode_jy_url;
        /**
         * status, is_buy, at_ischeck, at_isclose and is_guoqi are ints, while lt_havejy and
         * is_upjy are booleans, so a check on one of these flags depends on which type it has.
         */
        public int status;
        public String meet_no;
        public String meet_pwd;
        public String meet_msg;
        public String video_type;
        public String video_url;
        public String m_app_videourl;
        public int is_buy;
        public boolean is_upjy;
        public String work_title;
        public String as_total;
        public String date;
        public String as_id;
        public String gs_id;
        public int at_ischeck;
        public int at_isclose;
        public String jiangyiurl;
        public int is_guoqi;
        public String status_flog;
        /**
         * pass_number and as_total are strings, so these counts need parsing before any
         * arithmetic.
         */
        public String pass_number;
    }
}
