/*
 * Pairs a status code and description with a list of BeanGrade entries.
 */
package com.ralrodor.bean;

import java.util.ArrayList;

public class BeanChooseGrade {

    public status status;
    public ArrayList<BeanGrade> data;

    public static class status {
        public int code;
        public String desc;

    }
}
