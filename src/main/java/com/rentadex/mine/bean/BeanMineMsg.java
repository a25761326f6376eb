/*
 * Serializable holder for a status and a data block grouping three lists (credit, exp_list,
 * cnlist) and three single blocks (myexp, myrank, mycoin).
 */
package com.rentadex.mine.bean;

import java.io.Serializable;
import java.util.List;

public class BeanMineMsg implements Serializable{
    public status status;
    public data data;
    public static class status{
        public int code;
        public String desc;
    }
    public static class data{
        public List<credit> credit;
        public myexp myexp;
        public List<exp_list> exp_list;
        public myrank myrank;
        public List<cnlist> cnlist;
        public mycoin mycoin;


        /**
         * Every field of an entry, the experience value included, is text.
         */
        public static class exp_list {
            public String ep_date;
            public String type;
            public String experience;
            public String xh;
        }

        public static class credit {
            public String xh;
            public String cg_date;
            public String cg_point;
            public String un_title;


        }

        /**
         * ep_grade and exp_bar are ints while need_exp and exp are text, so comparing exp against
         * need_exp needs parsing first.
         */
        public static class myexp {
            public String need_exp;
            public String medal;
            public int ep_grade;
            public int exp_bar;
            public String tx;
            public String exp;
        }

        /**
         * pm, tx and point are all text, so ranking by point needs parsing.
         */
        public static class myrank {
            public String pm;
            public String tx;
            public String point;

        }

        public static class cnlist {
            public String xh;
            public String date;
            public String operate;
            public String coin_num;
        }

        /**
         * lexue_coin is text here but a float in BeanMineInfo.
         */
        public static class mycoin {
            public String tx;
            public String pm;
            public String lexue_coin;
        }




    }
}
