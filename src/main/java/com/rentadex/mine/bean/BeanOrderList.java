/*
 * Holds an order list reply: a status and a list of orders, each with its own goitems.
 */
package com.rentadex.mine.bean;

import java.util.ArrayList;
import java.util.List;

public class BeanOrderList {
	/** 订单列表界面实体类*/

	public status status;
	/**
	 * Starts as an empty ArrayList, so it reads as empty rather than null until reassigned.
	 */
	public List<list> list = new ArrayList<>();

	public static class status{
		public int code;
		public String desc;
	}

	public static class list{
		public String ret_time;//取消时间
		public String od_id;
		public String od_no;
		public List<goitems> goitems;
		public String od_price;
		public String od_price_fen;
        public String od_type_show;
		/**
		 * od_status is an int while status beside it is text.
		 */
		public int od_status;
		public String status;
		public boolean ret_time_show;
		public String wxpay_url;
		public String alipay_url;
		public int od_type;
		public String od_datetime;
		public static class goitems{
			public String bv_id;
			public String bv_name;
			public String gs_id;
			public String gs_name;
			public String cgi_id;
			public String gs_thumbpic;
			public String order_name;
			public boolean ot_is_tz;
			/**
			 * A double here, unlike the text ot_price in BeanOrderDetail.goods.
			 */
			public double ot_price;
		}
	}
}
