/*
 * Reply parsed by BreastAPresenterImpl.submitBreast: a type string and the status checked for 200.
 */
package com.rentadex.study.past.bean;

public class BeanPastSubmit{

    public String type;

    public status status;

    public static class status {
        public int code;
        public String desc;
    }
}
