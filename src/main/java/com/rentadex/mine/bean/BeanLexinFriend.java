/*
 * Serializable holder for a status and a list of data entries, each with an int un_read and text
 * fields.
 */
package com.rentadex.mine.bean;

import java.io.Serializable;
import java.util.List;

public class BeanLexinFriend implements Serializable {
    public status status;
    public List<data> data;

    public static class status {
        public int code;
        public String desc;
    }

    public static class data {
        public int un_read;
        public String name;
        public String jump_url;
        public String person_js;
        public String touxiang;
    }
}
