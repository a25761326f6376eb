/*
 * Data holder for a list response: a status plus res entries, each joining time, text, small and
 * large picture strings, goods id and name, user id, name and avatar, a count and a detail link.
 */
package com.rentadex.find.bean;

import java.util.List;

/**
 * 晒单列表的bean
 */

public class BeanSdList {

    public status status;
    public List<res> res;

    public static class status {

        public int code;
        public String desc;
    }

    public static class res {

        public String gr_time;
        public String grtext;
        public String grpic;
        public String gs_name;
        public String big_grpic;
        public String avator_middle;
        public int grcount;
        public int gr_id;
        public int uid;
        public String detail_url;
        public String gs_id;
        public String stu_name;
    }
}
