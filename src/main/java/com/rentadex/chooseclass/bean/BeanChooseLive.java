/*
 * Public-field holder of a status (desc and code) and a list of data entries, each with tch_name,
 * time, gs_id, pic, price, title and xiaoguo strings plus an isfull flag.
 */
package com.rentadex.chooseclass.bean;

import java.io.Serializable;
import java.util.List;

public class BeanChooseLive implements Serializable{

    public status status;
    public List<data> data;

    public static class status {

        public String desc;
        public int code;
    }

    public static class data {

        public String tch_name;
        public String time;
        public String gs_id;
        public String pic;
        /**
         * price is a String here, while BeanClassDetail keeps its prices as ints.
         */
        public String price;
        public boolean isfull;
        public String title;
        public String xiaoguo;
    }
}
