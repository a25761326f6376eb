/*
 * Holds a status block and a list of data rows.
 */
package com.rentadex.study.bean;

import java.util.List;

public class BeanHistory {


    public status status;
    public List<data> data;

    public static class status {
        public int code;
        public String desc;
    }

    public static class data {
        /**
         * Every ol_ field is a string, scores and times included, while the row's status is an
         * int.
         */
        public String ol_endtime;
        public String ol_score;
        public String ol_credit;
        public String url;
        public String ol_usetime;
        public int status;
    }
}
