/*
 * Public-field holder of a status (desc and code) and an ArrayList of BeanGrade entries; it does
 * not implement Serializable.
 */
package com.rentadex.chooseclass.bean;

import com.ralrodor.bean.BeanGrade;

import java.util.ArrayList;

public class BeanChooseGrade {

        public status status;
        public ArrayList<BeanGrade> data;

        public static class status {

            public String desc;
            public int code;
        }

}
