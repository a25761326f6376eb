/*
 * Gson shape parsed by BadAPresenterImpl.getMineMessage: seven string fields, same_sign_num among
 * them, plus the status whose code is checked for 200.
 */
package com.rentadex.study.past.bean;

public class BeanPastMessage{

    public String signday;
    public String signtip;
    public String signimg;
    public String signcoin;
    public String signtitle;
    public String same_sign_num;
    public String signtype;

    public status status;

    public static class status {
        public int code;
        public String desc;
    }
}
