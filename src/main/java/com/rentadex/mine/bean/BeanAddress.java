/*
 * Public-field data holder for one address reply: text fields for province, city, area, address,
 * phone and name, plus its own nested status.
 */
package com.rentadex.mine.bean;

import java.io.Serializable;

public class BeanAddress implements Serializable{

	public String ad_province;
	public String ad_city;
	public String ad_address;
	public String ad_phone;
	public String ad_name;
	public String ad_area;
	public String address;
	public status status;
	public static class status{
		public int code;
		public String desc;
	}

}
