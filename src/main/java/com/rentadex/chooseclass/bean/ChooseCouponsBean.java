/*
 * Holds a status and a list of data entries, each with a String cn_id, int cn_value and type, and
 * edate, desc and cg_title strings; it does not implement Serializable.
 */
package com.rentadex.chooseclass.bean;

import java.util.List;

public class ChooseCouponsBean {

    public status status;
    public List<data> data;

    public static class status {

        public String desc;
        public int code;
    }

    public static class data {

        public String cn_id;
        public int cn_value;
        public String edate;
        public String desc;
        public String cg_title;
        public int type;
    }
}
