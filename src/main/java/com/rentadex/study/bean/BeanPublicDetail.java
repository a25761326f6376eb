/*
 * Holds a status block and a single data object rather than a list; that object carries many sa_
 * strings, a few ints and flags, meeting strings and a students list.
 */
package com.rentadex.study.bean;

import java.util.List;

public class BeanPublicDetail {


    public status status;
    public data data;

    public static class status {
        public int code;
        public String desc;
    }

    /**
     * sa_bmnum and sa_status are ints, while sa_lebi and sa_koulebi are strings here.
     * BeanStudyPublic.data declares sa_lebi as an int, so the same name has different types in the
     * two holders.
     */
    public static class data {
        public String act_id;
        public String sa_id;
        public String sa_title;
        public String sa_note;
        public String sa_desc_url;
        public String sa_desc;
        public String sa_desc1;
        public String sa_toast;
        public String sa_lecture;
        public String sa_maintch;
        public int sa_bmnum;
        public String sa_stitle;
        public String sa_stime;
        public String sa_stime1;
        public String sa_pic;
        public int sa_status;
        public String syme;
        public String sa_lebi;
        public String sa_koulebi;
        public String meet_no;
        public String meet_pwd;
        public String meet_msg;
        public boolean is_gz;
        public String tch_imgdesc;
        public boolean show_grade_tipes;
        public String video_url;
        public List<students> students;

        /**
         * Has the same three string fields as BeanAllStu.students but is a separate nested class,
         * so a list of one cannot be assigned to a variable of the other.
         */
        public static class students {
            public String stu_name;
            public String stu_pic;
            public String stu_lv;
        }
    }
}
