/*
 * Data holder for a reply with a status and a list of entries, mostly text plus an int gs_status
 * per entry.
 */
package com.rentadex.mine.bean;

import java.util.List;

public class BeanAttLive{
    public status status;
    public List<flist> flist;
    public static class status{
        public int code;
        public String desc;
    }
    public static class flist{
        public String gs_id;
        public String tinfo;
        public int gs_status;
        public String tch_intro;
        public String tch_name;
        public String avatar;
        /**
         * Price is kept as text, unlike the int gs_status beside it.
         */
        public String gs_nprice;
        public String gs_sdesc;
        public String cgu_id;
        public String gs_name;
    }
}
