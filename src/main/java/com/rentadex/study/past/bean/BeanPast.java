/*
 * Holds avatar, weeknum, today_date and fore_sign_date strings alongside a status code and desc.
 */
package com.rentadex.study.past.bean;

public class BeanPast{

    public String avatar;
    public status status;

    public String weeknum;

    public String today_date;

    public String fore_sign_date;

    public static class status {
        public int code;
        public String desc;
    }
}
