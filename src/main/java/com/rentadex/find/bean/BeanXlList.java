/*
 * Data holder for an article list response: a status plus entries with ids, title, url, picture,
 * comment and view counts, summary text, nav id and title, author, avatar and two boolean flags.
 */
package com.rentadex.find.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 习练列表
 */

public class BeanXlList implements Serializable {

    public status status;
    public List<data> data;

    public static class status {

        public int code;
        public String desc;
    }

    public static class data {

        public int at_id;
        public String at_title;
        public String at_url;
        public int att_id;
        public String at_pic;
        public int at_cmtnum;
        public String simple_txt;
        /**
         * nav_id is an int here, while XlCommunityAModelImpl.getXlListData takes nav_id as a
         * String.
         */
        public int nav_id;
        public String nav_title;
        public boolean news_order;
        public int at_view;
        public String avatar;
        public boolean is_shoucang;
        public String author;
    }
}
