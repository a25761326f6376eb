/*
 * Holds a status (desc and code) and two option lists: grade_list pairs a title with an int gd_id,
 * and bv_list pairs a bv_title with an int bv_id.
 */
package com.rentadex.chooseclass.bean;

import java.io.Serializable;
import java.util.List;

public class BeanChooseSx implements Serializable{

    public status status;
    public List<grade_list> grade_list;
    public List<bv_list> bv_list;

    public static class status {

        public String desc;
        public int code;
    }

    public static class grade_list {

        public String title;
        public int gd_id;
    }

    public static class bv_list {

        public String bv_title;
        public int bv_id;
    }
}
