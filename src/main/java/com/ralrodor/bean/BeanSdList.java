/*
 * Holds a status code and description with a list of res records, each made of ids, text, image
 * paths, names, a time and a detail URL.
 */
package com.ralrodor.bean;

import java.util.List;

public class BeanSdList {

      /*
        uid = id号
 */

    public status status;

    public List<res> res;

    public static class status {
        public int code;
        public String desc;
    }

    public static class res {
        /**
         * The int fields gr_id, uid and grcount read as 0 when unset, while the String fields read
         * as null.
         */
        public int gr_id;
        public int uid;
        public String gs_id;
        public String grtext;
        public String grpic;
        public String big_grpic;
        public int grcount;
        public String avator_middle;
        public String stu_name;
        public String gs_name;
        public String gr_time;
        public String detail_url;
    }
}
