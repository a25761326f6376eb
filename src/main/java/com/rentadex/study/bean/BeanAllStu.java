/*
 * Plain holder that pairs a status block (int code, String desc) with a list of students, each
 * carrying three string fields.
 */
package com.rentadex.study.bean;

import java.util.List;

public class BeanAllStu {

    public status status;
    public List<students> students;

    public static class status {
        public int code;
        public String desc;
    }

    public static class students {
        public String stu_name;
        public String stu_pic;
        public String stu_lv;
    }
}
