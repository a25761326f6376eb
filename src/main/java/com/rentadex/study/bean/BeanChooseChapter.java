/*
 * Holds a status block and a list of data rows, each with an sc_id, a name, a checked flag and two
 * version strings.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanChooseChapter implements Serializable {

    public status status;
    public List<data> data;

    public static class status {
        public int code;
        public String desc;
    }

    public static class data {
        public String sc_id;
        public String name;
        /**
         * A primitive boolean, so it reads false on any row where it was never set.
         */
        public boolean checked;
        public String use_version;
        public String open_newversion;
    }
}
