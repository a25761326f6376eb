/*
 * Gson shape read by AgainPastAPresenterImpl and BreastAPresenterImpl: a status with code and
 * desc, plus a list of items each holding f_id, title, type and img.
 */
package com.rentadex.study.past.bean;

import java.io.Serializable;
import java.util.List;

public class BeanBreast implements Serializable{

    public List<com.rentadex.study.past.bean.BeanBreast.data> data;

    public status status;

    public static class data {
        public String f_id;
        public String title;
        public String type;
        public String img;
    }

    public static class status {
        public int code;
        public String desc;
    }
}
