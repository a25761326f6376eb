/*
 * Serializable holder that pairs a status with a cgm_id and a list of gslist entries, each of
 * which holds its own list of bv_infor records.
 */
package com.ralrodor.bean;

import java.io.Serializable;
import java.util.List;

public class BeanChooseVersion implements Serializable {

    public status status;
    public String cgm_id;
    public List<gslist> gslist;

    public static class status implements Serializable {
        public int code;
        public String desc;
    }

    /**
     * Each nested type implements Serializable because Java serialization needs every
     * non-transient object reachable from the outer bean to be serializable.
     */
    public static class gslist implements Serializable {

        public String cgi_id;
        public String cgi_title;
        public int cgi_price;
        public String gs_name;
        public List<bv_infor> bv_infor;

        public static class bv_infor implements Serializable {
            public String cgi_fengmian;
            public String bv_id;
            public String bv_title;
            public String dg_url;
        }
    }
}
