/*
 * Holds a status and a data block made of a title and a list of entries. Each entry keeps its ids
 * (gs_id, ctg_id, cse_id, sa_id, gt_id) and its price as Strings, keeps is_full, can_enter and
 * sa_status as booleans, and has ctype as its only int.
 */
package com.rentadex.chooseclass.bean;

import java.io.Serializable;
import java.util.List;

public class BeanTj implements Serializable {

    public status status;
    public data data;

    public static class status {

        public String desc;
        public int code;
    }

    public static class data {

        public String title;
        public List<list> list;

        public static class list {

            public String gs_id;
            public String avatar;
            public String tch_name;
            public String ctg_id;
            public String gs_name;
            public String tch_intro;
            public String tinfo;
            public String price;
            public String cse_id;
            public String tb_pic;
            public String app_key;
            public String app_secret;
            /**
             * is_full is written with an underscore here, while BeanChooseLive uses isfull.
             */
            public boolean is_full;
            public String jump_url;
            public boolean can_enter;
            public String sa_id;
            public int ctype;
            public String gt_title;
            public boolean sa_status;
            public String zaixue_num;
            public String gt_id;
            public String sa_title;
        }
    }
}
