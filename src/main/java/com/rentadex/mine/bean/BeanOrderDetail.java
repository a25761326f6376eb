/*
 * Serializable holder for an order reply: a status, an info block, a goods list and a pay_info
 * block.
 */
package com.rentadex.mine.bean;

import java.io.Serializable;
import java.util.List;

public class BeanOrderDetail implements Serializable{
	/** 订单详情的实体类*/
	public info info;
	public List<goods> goods;
	public status status;
	public pay_info pay_info;
	public static class status{
		public int code;
		public String desc;
	}
	public static class info{
        public String od_no;
        /**
         * status is text and int_status an int, so each is read on its own.
         */
        public String status;
		public String stu_info;
		public int int_status;
	}

	public static class goods{
		public String gs_id;
		public String gs_name;
		public String bv_id;//基础版本id(老版本购物)
		public String bv_name;
		public String cgi_id;//科目词条id（新版购物）
		public String cgi_title;
		public String gs_thumbpic;
		public String order_name;//商品名字
		public boolean ot_is_tz;//判断是否是特征课程
		/**
		 * ot_price is text here but a double in BeanOrderList.list.goitems.
		 */
		public String ot_price;
	}

	public static class pay_info{
		/**
		 * total_price is a double while every other pay_info amount is text.
		 */
		public double total_price;
		public String price_all;
		public String alipay_url;//支付宝url
		public String wxpay_url;//微信支付url
		public String date_time;//支付日期
		public String discount;//折扣
		public String cn_value;//乐币
		public String wxpay_od_price;
		public String pay_type;
		public String od_price;
	}
}
