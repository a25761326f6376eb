/*
 * Holds a status and a list of entries. Each entry has sa_id, title, link and img strings, a
 * for_app flag, and an at_data record with int nav_id, at_id and at_cmtnum, text and image fields,
 * and an is_shoucang flag.
 */
package com.rentadex.chooseclass.bean;

import java.io.Serializable;
import java.util.List;

public class BeanLiveLb implements Serializable {

    public status status;
    public List<list> list;

    public static class status {

        public String desc;
        public int code;
    }

    public static class list {

        public String sa_id;
        public String title;
        public String link;
        public String img;
        public at_data at_data;
        public boolean for_app;

        public static class at_data {

            public int nav_id;
            public int at_id;
            public int at_cmtnum;
            public String at_title;
            public String at_pic;
            public String avatar;
            public String author;
            public String at_url;
            public boolean is_shoucang;
            public String simple_txt;
        }
    }
}
