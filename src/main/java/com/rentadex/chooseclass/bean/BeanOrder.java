/*
 * Holds a status plus od_id, alipay_url, wxpay_url, price_fen, price_yuan and od_title, all of
 * them strings.
 */
package com.rentadex.chooseclass.bean;

public class BeanOrder {

    public status status;
    public String od_id;
    public String alipay_url;
    public String wxpay_url;
    public String price_fen;
    public String price_yuan;
    public String od_title;

    public static class status {

        public String desc;
        public int code;
    }
}
