/*
 * Data holder for a filter-options response: a status plus a list of itemtype entries, each an id
 * and title pair.
 */
package com.rentadex.find.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 想得到学习币筛选礼物所返回的Bean
 */

public class BeanGiftSx implements Serializable {

    public status status;
    public List<itemtype> data;

    public static class status {

        public int code;
        public String desc;
    }

    public static class itemtype {

        public String gt_id;
        public String gt_title;
    }
}
