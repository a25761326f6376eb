/*
 * Holds a status block and a list of rows, each with a title, a joggle string and an int type_id.
 */
package com.rentadex.study.bean;

import java.util.List;

public class BeanpPDetailTab {

    public status status;
    public List<list> list;

    public static class status {
        public int code;
        public String desc;
    }

    public static class list {
        public String title;
        public String joggle;
        public int type_id;
    }
}
