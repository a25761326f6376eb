/*
 * Data holder for one response: a status with an integer code and text, plus a list of entries
 * carrying title, date, price, remaining count and their own integer status.
 */
package com.rentadex.find.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 中心楼层接口返回的bean
 */

public class BeanCenter implements Serializable {

    public status status;
    public List<data> data;

    /**
     * Both nested types are Serializable too, so a whole instance can go through Java
     * serialization.
     */
    public static class status implements Serializable {

        public int code;
        public String desc;
    }

    public static class data implements Serializable {

        public String title;
        public String date;
        public String cg_id;
        public int price;
        public String desc;
        public int remain;
        public String tb;
        public int status;
    }
}
