/*
 * Plain holder with public fields: a judge_type string, a status made of desc and code, and a list
 * of entries, each with nickname, use_day, name, judge_text, judge_time and avatar_small strings
 * and an int judge_star.
 */
package com.rentadex.chooseclass.bean;

import java.io.Serializable;
import java.util.List;

public class BeanAppList implements Serializable{

    public String judge_type;
    public status status;
    /**
     * A java.util.List whose elements are the nested class named list.
     */
    public List<list> list;

    public static class status {

        public String desc;
        public int code;
    }

    public static class list {

        public String nickname;
        public String use_day;
        public int judge_star;
        public String name;
        public String judge_text;
        public String judge_time;
        public String avatar_small;
    }
}
