/*
 * Holds an order's id and title, two price strings and two payment URL strings alongside a status.
 */
package com.ralrodor.bean;

public class BeanMyOrder {

    public String wxpay_url;
    public String od_id;
    public String od_title;
    public String price_fen;
    public String alipay_url;
    public String price_yuan;
    public status status;

    public static class status {

        public int code;
        public String desc;
    }
}
