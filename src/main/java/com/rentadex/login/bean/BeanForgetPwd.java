/*
 * Holds a parsed reply that carries only a status code and desc.
 */
package com.rentadex.login.bean;

public class BeanForgetPwd {

    public status status;

    public static class status {
        public int code;
        public String desc;
    }
}
