/*
 * Data holder for a status and a list of entries whose title, rule, date and value are all kept as
 * text.
 */
package com.rentadex.mine.bean;

import java.util.List;

public class BeanCoupons{
    public List<clist> clist;
    public status status;
    public static class clist{
        public String cg_title;
        public String rule;
        public String cn_date;
        public String cn_value;
    }
    public static class status{
        public int code;
        public String desc;
    }
}
