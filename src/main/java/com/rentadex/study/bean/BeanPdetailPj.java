/*
 * Holds a status block, a can_comm flag covering the whole response and a list of data rows.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanPdetailPj implements Serializable {

    public status status;
    public boolean can_comm;
    public List<data> data;

    public static class status {
        public int code;
        public String desc;
    }

    /**
     * Each row has string fields for name, datetime, grade and two am_ texts, plus two int
     * counters, am_flower and am_good.
     */
    public static class data {
        public String name;
        public String datetime;
        public String grade;
        public String am_text;
        public String am_reply;
        public int am_flower;
        public int am_good;
    }
}
