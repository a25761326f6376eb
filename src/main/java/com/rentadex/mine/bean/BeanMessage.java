/*
 * Serializable holder for a status and one data block of profile fields mixing text, ints and a
 * boolean.
 */
package com.rentadex.mine.bean;

import java.io.Serializable;

public class BeanMessage implements Serializable{

	public status status;
	public data data;
	public static class status{
		public int code;
		public String desc;
	}
	public static class data{
		public String stu_school;
		public String address;
		public String nickname;
		public String birthcity;
		public String avator_middle;
		public String stu_grade;
		public boolean is_hzx_stu;
		public int use_nick;
		/**
		 * Birth day, month and year are separate ints while birth is text, so the two forms can
		 * disagree.
		 */
		public int birthday;
		public String name;
		public int is_check;
		public int birthmonth;
		public int birthyear;
		public String birtharea;
		public int sex;
		public String birth;
		public String birthprovince;
	}
}
