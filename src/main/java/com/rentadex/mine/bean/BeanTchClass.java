/*
 * Serializable holder for a status, one bind_class block and a list of class entries.
 */
package com.rentadex.mine.bean;

import java.io.Serializable;
import java.util.List;

public class BeanTchClass implements Serializable{
    public bind_class bind_class;
    public status status;
    public List<list> list;
    public static class status{
        public int code;
        public String desc;
    }
    public static class bind_class{
        public String tch_name;
        public int cs_id;
        public int gd_id;
        public String cs_name;
        public String avatar;
        public String grade;
    }
    /**
     * Has the same fields as bind_class but is a separate type, so values must be copied field by
     * field between them.
     */
    public static class list{
        public String tch_name;
        public int cs_id;
        public int gd_id;
        public String cs_name;
        public String avatar;
        public String grade;
    }
}
