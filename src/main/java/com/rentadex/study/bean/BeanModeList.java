/*
 * Holds a status block and a list of rows, each pairing a title with an int mg_id; the nested type
 * is named list, which differs from java.util.List only in case.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanModeList implements Serializable {

    public status status;
    public List<list> list;

    public static class status {
        public int code;
        public String desc;
    }

    public static class list {
        public String title;
        public int mg_id;
    }
}
