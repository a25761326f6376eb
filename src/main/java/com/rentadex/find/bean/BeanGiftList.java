/*
 * Data holder for a gift list response: a status plus a Data wrapper whose glist holds the gift
 * entries.
 */
package com.rentadex.find.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 礼物列表bean
 */

public class BeanGiftList implements Serializable {

    public status status;
    public Data data;
    public static class status {

        public int code;
        public String desc;
    }

    /**
     * The extra level means callers reach the gifts as data.glist, not as data itself.
     */
    public static class Data {
        public List<glist> glist;
    }

    public static class glist {

        public String gs_id;
        public String gs_name;
        public String gsthumbpic;
        /**
         * gs_creidt is a String here, while BeanGDetail holds the same field name as an int.
         */
        public String gs_creidt;
        public int is_box;
        public int gs_buy_method;
        public int lpw_type;
        public boolean show_giftshare;
    }
}
