/*
 * Data holder for a response with a status and one data object of cg_ fields, all strings,
 * cg_money included.
 */
package com.rentadex.find.bean;

import java.io.Serializable;

/**
 * 中心推荐的Bean
 */

public class BeanTjyj implements Serializable {

    public status status;
    public data data;

    public static class status {

        public int code;
        public String desc;
    }

    public static class data {

        public String cg_cmt;
        public String cg_desc;
        public String cg_id;
        public String cg_link;
        public String cg_money;
    }
}
