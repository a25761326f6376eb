/*
 * Data holder for a status and a data block holding two int fields and a list of glist items.
 */
package com.rentadex.mine.bean;

import java.util.List;

public class BeanGHouseList{
    public status status;
    public BeanDatas data;
    public static class BeanDatas{
        /**
         * address is an int here, not the text address kept in BeanAddress.
         */
        public int address;
        public int canchange;
        public List<glist> glist;

        public static class glist {
            public String ug_id;
            public String gs_id;
            public String gs_name;
            public String gs_thumbpic;
            public String lexue_coin;
            public String sent_date;
            public String ug_date;
            public boolean can_share;
            public int is_review;
            public String gs_attr;
            public int is_virtual;
            /**
             * Each item carries its own canchange besides the one on the data block, so the two
             * values can differ.
             */
            public int canchange;
        }
    }
    public static class status{
        public int code;
        public String desc;
    }
}
