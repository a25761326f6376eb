/*
 * Unlike most holders here, code and desc sit directly on the top level, and a single data object
 * wraps a grade, a msg and a list of list rows.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGradeUpdate implements Serializable {

    public int code;
    public String desc;
    public data data;

    /**
     * Both nested classes also implement Serializable.
     */
    public static class data implements Serializable {
        public int grade;
        public String msg;
        public List<list> list;

        public static class list implements Serializable {
            public int gd_id;
            public int gd_status;
            public String title;
            public int admin_id;
            public String pg_users;
            /**
             * Timestamps are kept as raw strings, with no parsing into time types.
             */
            public String created_at;
            public String updated_at;
        }
    }
}
