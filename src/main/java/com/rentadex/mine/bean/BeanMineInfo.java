/*
 * Public-field holder of counts, coin and point values and identity text, with a nested status.
 */
package com.rentadex.mine.bean;

public class BeanMineInfo{
    /** 我的界面实体类*/
	public int level;
	public int course_num;
	public int coupon_num;
	public int article_num;
	public int fellow_num;
	public int lexin_num;
	public int giftbox_num;//礼物盒数量
	public int order_num;
	public String avator_middle;
	/**
	 * lexue_coin is a float here, whereas other beans keep lexue_coin as text.
	 */
	public float lexue_coin;
	public int experience;
	public int lexue_point;

	public String stu_phone;
	public String grade;

	public String stu_name;
	public String nickname;
    public String stu_id;
	public status status;
	public int has_class;//0表示没有绑定班级，1表示绑定班级
	public static class status{
		public int code;
		public String desc;
	}

}
