/*
 * Holds a status code and description together with a list of data records.
 */
package com.ralrodor.bean;

import java.util.List;

public class BeanHistory {

    public status status;
    public List<data> data;

    public static class status {
        public int code;
        public String desc;
    }

    public static class data {
        public String ol_usetime;
        public String ol_score;
        public String ol_endtime;
        /**
         * This int is separate from the outer status object; the two only share a name.
         */
        public int status;
        public String url;
        public String ol_credit;
    }
}
