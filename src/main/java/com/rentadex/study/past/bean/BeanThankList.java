/*
 * Gson shape parsed by BadAPresenterImpl.getThankList: a status plus a list whose items hold
 * avatar, stu_name, uid and an int thanks_id.
 */
package com.rentadex.study.past.bean;

import java.util.List;

public class BeanThankList {

    public List<com.rentadex.study.past.bean.BeanThankList.data> data;

    public status status;

    public static class data {
        public String avatar;
        public String stu_name;
        public int thanks_id;
        public String uid;
    }

    public static class status {
        public int code;
        public String desc;
    }
}
