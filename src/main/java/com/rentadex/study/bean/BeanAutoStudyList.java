/*
 * Public-field holder made of a status block, which has an int code and a String desc, and a list
 * of data rows, with no behavior of its own.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanAutoStudyList implements Serializable {

    public status status;
    public List<data> data;

    public static class status {
        public int code;
        public String desc;
    }

    /**
     * Most ids in a row are strings, but su_id and have_num are ints, so comparing them with the
     * string ids needs a conversion.
     */
    public static class data {
        public String cs_id;
        public String cse_id;
        public String cs_name;
        public String cs_tch;
        public String course_status;
        public String title;
        public String ctm_id;
        public String tb;
        public boolean have_work;
        public String ctg_id;
        public int have_num;
        public int su_id;
        public boolean isdaoqi;
        public boolean is_stop;
        public int oper;
        public boolean is_work;
        public String ktnum;
        public String yxqi;
    }
}
