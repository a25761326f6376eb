/*
 * Holds a status block and one data object of display strings: desc and cs_name come first,
 * followed by the main_t group, the fu_t group and the qr_ group.
 */
package com.rentadex.study.bean;

import java.io.Serializable;

public class BeanStudyWindow implements Serializable {
    public status status;
    public data data;

    public static class status {
        public int code;
        public String desc;
    }

    public static class data {
        public String desc;
        public String cs_name;
        public String main_tpic;
        public String main_tname;
        public String main_tdesc;

        /**
         * These three fields mirror the main_t fields one for one.
         */
        public String fu_tpic;
        public String fu_tname;
        public String fu_tdesc;
        public String qr_pic;
        public String qr_dec;

    }
}
