/*
 * Holds a parsed reply: a status code and desc, user profile fields under userinfor, and an
 * auth_cookie string at the top level.
 */
package com.rentadex.login.bean;

public class BeanLogin {


    public status status;
    public userinfor userinfor;
    public String auth_cookie;

    public static class status {
        public int code;
        public String desc;

    }
    public static class userinfor{
        public String uid ;
        public String username ;
        public String name;
        public String stu_id;
        public String avatar_middle;
        public String stu_grade;

    }

}
