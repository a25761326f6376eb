/*
 * Holds one data record with avatar, stu_name, stu_grade, title and uid strings, plus a status
 * carrying a code and desc.
 */
package com.rentadex.study.past.bean;

public class BeanOtherStu {
    public com.rentadex.study.past.bean.BeanOtherStu.data data;

    public static class data {
        public String avatar;

        public String stu_name;

        public String stu_grade;

        public String title;

        public String uid;
    }

    public status status;

    public static class status {
        public int code;
        public String desc;
    }
}
