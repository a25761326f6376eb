/*
 * Serializable holder for one detail response: a status, a coupons_num count and one glist record,
 * which carries many scalar fields plus a list of gitem entries.
 */
package com.ralrodor.bean;

import java.io.Serializable;
import java.util.List;

public class BeanClassDetail implements Serializable {

    /**
     * If never assigned this stays 0, like the other int fields, so an absent value looks the same
     * as a real zero.
     */
    public int coupons_num;
    public glist glist;
    public status status;

    public static class status implements Serializable {
        public int code;
        public String desc;
    }

    public static class glist implements Serializable {

        public String gs_id;
        public String bv_id;
        public int fenmian_type;
        public String fenmian;
        public String bv_title;
        public String tch_name;
        public String tch_imgdesc;
        public String cgi_dur;
        public String cgi_id;
        public String cgi_title;
        public String cse_id;
        public int cgi_price;
        public int cgi_yprice;
        public int is_buy;
        public String gs_name;
        public int gs_yprice;
        public int gs_nprice;
        public String gitem_num;
        /**
         * The boolean flags default to false when not assigned, so a missing flag reads as false.
         */
        public boolean show_danjie;
        public boolean is_guanzhu;
        public int join_num;
        public String server;
        public String server_desc;
        public int rest_num;
        public String app_sdesc;
        public int in_cart;
        public String coupons_title;
        public String avatar;
        public boolean is_show_shoudan;
        /**
         * Like any unassigned reference field this is null until set, so check it before
         * iterating.
         */
        public List<gitem> gitem;

        public static class gitem implements Serializable {

            public String cgi_id;
            public String cgi_title;
            /**
             * Prices in gitem are Strings, unlike the int cgi_price and cgi_yprice of glist, so
             * parse them before doing any arithmetic.
             */
            public String cgi_price;
            public String cgi_yprice;
            public String start_time;
            public String end_time;
        }
    }
}
