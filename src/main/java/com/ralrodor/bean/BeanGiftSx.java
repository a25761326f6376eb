/*
 * Serializable holder for a status code and description plus a list of itemtype entries, each an
 * id and title pair.
 */
package com.ralrodor.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGiftSx implements Serializable {

    public status status;
    public List<itemtype> data;

    public static class status {
        public int code;
        public String desc;
    }

    public static class itemtype {
          /*
            gt_id :类型id
            gt_title :类型名称
         */
        public String gt_id;
        public String gt_title;
    }
}
