/*
 * Same shape as BeanXzStatue plus four more string fields, fen_desc, lebi_pic, lebi_desc and
 * xunz_pic, with no shared base class.
 */
package com.rentadex.study.bean;

public class BeanXzStatueNew {


    public status status;
    public int status1;
    public String fen_pic;
    public String xunz_desc;
    public String fen_desc;
    public String lebi_pic;
    public String lebi_desc;
    public String xunz_pic;

    public static class status {
        public int code;
        public String desc;
    }
}
