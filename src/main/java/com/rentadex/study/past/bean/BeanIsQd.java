/*
 * Holds is_sign, sign_num and type values with a status code and desc.
 */
package com.rentadex.study.past.bean;

public class BeanIsQd{

    public int is_sign;
    public int sign_num;
    public String type;

    public status status;

    public static class status {
        public int code;
        public String desc;
    }
}
