/*
 * Flat holder of an int code, a desc string and a data string, with no nested status block.
 */
package com.rentadex.study.bean;

public class BeanChangeGrade {

    public int code;
    public String desc;
    public String data;
}
