/*
 * Holds a status block beside an int status1 and two strings; status1 is its own top-level int,
 * separate from the nested status block.
 */
package com.rentadex.study.bean;

public class BeanXzStatue {

    public status status;
    public int status1;
    public String fen_pic;
    public String xunz_desc;

    public static class status {
        public int code;
        public String desc;
    }
}
