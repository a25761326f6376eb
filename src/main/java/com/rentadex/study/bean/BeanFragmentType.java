/*
 * Holds a status block and a list of data rows, each with an int type_id, a title, a judge_num
 * kept as a string and an is_select flag.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanFragmentType implements Serializable{

    public status status;
    public List<data> data;

    public static class status {
        public int code;
        public String desc;
    }

    public static class data {
        public int type_id;
        public String title;
        public String judge_num;
        public boolean is_select;
    }
}
