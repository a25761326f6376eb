/*
 * Data holder for a reply with a status and a list of entries mixing text, int status codes and a
 * boolean flag.
 */
package com.rentadex.mine.bean;

import java.util.List;

public class BeanAttPublic{
    public status status;
    public List<flist> flist;
    public static class status{
        public int code;
        public String desc;
    }
    public static class flist{
        /**
         * price is text; parse it before any arithmetic.
         */
        public String price;
        public int sa_status;
        public String cgu_id;
        public String sa_title;
        public String tinfo;
        public String sa_tx;
        public String sa_id;
        public String sa_maintch;
        public int gs_status;
        public boolean sa_is_full;
    }
}
