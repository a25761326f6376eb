/*
 * Data holder for a reply carrying a title, a status and a list of entries whose fields are all
 * strings, prices included.
 */
package com.rentadex.mine.bean;

import java.util.List;

public class BeanAttAuto{
    public String bv_title;
    public status status;
    public List<flist> flist;
    public static class status{
        public int code;
        public String desc;
    }
    public static class flist{
        public String dg_url;
        public String bv_id;
        /**
         * Price is kept as text; parse it before any arithmetic.
         */
        public String gs_nprice;
        public String gs_id;
        public String cgi_id;
        public String gs_sdesc;
        public String cgu_id;
        public String goods_unit;
        public String gs_name;
    }
}
