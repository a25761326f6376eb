/*
 * Holds a status block, header strings for the course and the current user, and a list of list
 * rows. Every field except the status code is a string, point and record included.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanRank implements Serializable {

    public status status;
    public String cs_stunum;
    public String cs_title;
    public String tch_name;
    public String myavatar;
    public String mypaihang;
    public String myrank;
    public List<list> list;

    public static class status {
        public int code;
        public String desc;
    }

    public static class list {
        public String name;
        public String avatar;
        public String point;
        public String record;
    }
}
