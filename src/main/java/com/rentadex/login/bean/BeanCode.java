/*
 * Holds a parsed reply with an info block carrying user_phone_yzm, and a status made of code and
 * desc.
 */
package com.rentadex.login.bean;

public class BeanCode {
    public info info;
    public status status;

    public static class info {
        public String user_phone_yzm;
    }

    public static class status {
        public int code ;
        public String desc;

    }

}
