/*
 * Holds the detail of one gs_id: a status, a glist record and a coupons_num count. glist keeps its
 * ids (gs_id, cgi_id, bv_id, cse_id) as Strings, its prices and counts as ints and its display
 * switches as booleans. It also carries a gitem list whose cgi_price and cgi_yprice are Strings,
 * although glist keeps its own cgi_price and cgi_yprice as ints. Every nested type implements
 * Serializable, as the outer class does.
 */
package com.rentadex.chooseclass.bean;

import java.io.Serializable;
import java.util.List;

public class BeanClassDetail implements Serializable {

    public status status;
    public glist glist;
    public int coupons_num;

    public static class status implements Serializable {

        public String desc;
        public int code;
    }

    public static class glist implements Serializable {

        public String avatar;
        public String bv_title;
        public int gs_nprice;
        public int gs_yprice;
        public int in_cart;
        public String gs_id;
        public String coupons_title;
        public String cgi_id;
        public String cgi_title;
        public int cgi_yprice;
        public int cgi_price;
        public int rest_num;
        public String bv_id;
        public String gs_name;
        public String server;
        public String cse_id;
        public int is_buy;
        public String server_desc;
        public String app_sdesc;
        public boolean show_danjie;
        public boolean is_show_shoudan;
        /**
         * gitem_num is a String field of its own; nothing here ties it to the size of gitem.
         */
        public String gitem_num;
        public int join_num;
        public String fenmian;
        public int fenmian_type;
        public String tch_imgdesc;
        public boolean is_guanzhu;
        public String cgi_dur;
        public String tch_name;
        public List<gitem> gitem;

        public static class gitem implements Serializable {

            public String cgi_price;
            public String cgi_yprice;
            public String end_time;
            public String start_time;
            public String cgi_id;
            public String cgi_title;
        }
    }
}
