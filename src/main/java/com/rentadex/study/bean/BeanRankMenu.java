/*
 * Holds a status block, grade and my_rank kept as strings, and a menu list whose rows pair an int
 * type_id with a title.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanRankMenu implements Serializable {

    public status status;
    public String grade;
    public String my_rank;
    public List<menu> menu;

    public static class status {
        public int code;
        public String desc;
    }

    public static class menu {
        public int type_id;
        public String title;
    }
}
