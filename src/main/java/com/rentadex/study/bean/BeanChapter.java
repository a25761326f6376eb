/*
 * Holds a status block, two top-level strings and a list of data rows, each with counts, flags and
 * URL strings.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanChapter implements Serializable{

    public status status;
    public String default_class;
    public String su_id;
    public List<data> data;

    public static class status {
        public int code;
        public String desc;
    }

    /**
     * c_pass, c_all, c_type and mg_id are ints, while sc_id, ed_id, nps_id and pt_id are strings.
     */
    public static class data {
        public String c_id;
        public String c_title;
        public String c_jz_url;
        public int c_pass;
        public int c_all;
        public int c_type;
        public int mg_id;
        public boolean is_plan;
        public String sc_id;
        public String ed_id;
        public String nps_id;
        public String pt_id;
        public String mg_title;



        public boolean is_zizhu;
        public boolean is_jie;
        public String base_wrong_url;

    }
}
