/*
 * Serializable holder for a reply with a status, profile text fields, a share block and a list of
 * flist entries.
 */
package com.rentadex.mine.bean;

import java.io.Serializable;
import java.util.List;

public class BeanInvaitation implements Serializable{
    public status status;
    public String stu_name;
    public String avatar;
    public String qrcode;
    public String lexue_coin;
    public String rule_url;
    /**
     * A separate top-level desc, distinct from status.desc; the two are read independently.
     */
    public String desc;
    public List<flist> flist;
    public share share;

    public static class status{
        public int code;
        public String desc;
    }

    public static class share{
        public String content;
        public String url;
        public String img;
        public String title;
    }
    public static class flist{
        public String lexue_coin;
        public String stu_phone;
    }
}
