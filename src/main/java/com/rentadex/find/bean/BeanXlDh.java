/*
 * Data holder for a navigation response: a status plus a list of entries with title, icon,
 * barlevel and key, all held as strings.
 */
package com.rentadex.find.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 习练的头部导航
 */

public class BeanXlDh implements Serializable {

    public status status;
    public List<data> data;

    public static class status {

        public int code;
        public String desc;
    }

    public static class data {

        public String title;
        public String icon;
        public String barlevel;
        public String key;
    }
}
