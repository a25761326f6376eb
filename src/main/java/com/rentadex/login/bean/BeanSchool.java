/*
 * Holds a parsed reply listing school entries, each with sh_id, sh_title and tag, plus a status
 * code and desc.
 */
package com.rentadex.login.bean;

import java.util.List;

public class BeanSchool {

    public List<list> list;
    public status status;

    public static class list {
        public String sh_id;
        public String sh_title;
        public String tag;
    }

    public static class status {
        public int code;
        public String desc;
    }

}
