/*
 * Serializable holder for a reply with a menu of titled int type ids, a status and an int nlinqu.
 */
package com.rentadex.mine.bean;

import java.io.Serializable;
import java.util.List;

public class BeanCouponType implements Serializable{

    public List<menu> menu;
    public status status;
    public int nlinqu;

    public static class menu {
        public String title;
        public int type_id;
    }

    public static class status {
        public int code;
        public String desc;
    }

}
