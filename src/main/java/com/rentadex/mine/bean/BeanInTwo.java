/*
 * Serializable holder for a status and an f_list of entries, each with a name, date, avatar and
 * lexue_coin, all as text.
 */
package com.rentadex.mine.bean;

import java.io.Serializable;
import java.util.List;

public class BeanInTwo implements Serializable{

    public status status;
    public List<f_list> f_list;
    public static class status{
        public int code;
        public String desc;
    }

    public static class f_list{
        public String stu_name;
        public String date;
        public String avatar;
        public String lexue_coin;
    }

}
