/*
 * Data holder for a gift detail response: a status, one goods_list object (a single object despite
 * the name), coin and date strings, and a list of user_def entries that each hold only a title.
 */
package com.rentadex.find.bean;

import java.util.List;

/**
 * 礼物详情的bean
 */

public class BeanGDetail {

    public status status;
    public goods_list goods_list;
    public String lexue_coin;
    public String sent_date;
    public List<user_def> user_def;

    public static class status {

        public int code;
        public String desc;

    }

    public static class goods_list {

        public String gs_id;
        public String gs_name;
        public String gs_desc;
        public int gs_creidt;
        public String gspicarr;
        public String gs_type;
    }

    public static class user_def {

        public String title;
    }
}
