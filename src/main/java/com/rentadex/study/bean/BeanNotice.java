/*
 * Holds a status block and a list of data rows made of la_ strings plus an is_read flag, which
 * reads false for any row where it was never set.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanNotice implements Serializable {

    public status status;
    public List<data> data;

    public static class status {
        public int code;
        public String desc;
    }

    public static class data {
        public String la_title;
        public String la_time;
        public String la_id;
        public String la_content;
        public String la_url;
        public boolean is_read;
    }
}
