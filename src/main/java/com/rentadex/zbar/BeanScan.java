/*
 * Holds one scan entry's type code, sa_id and title as public fields.
 */
package com.rentadex.zbar;

public class BeanScan {

	public int scan_type;
	
	public String sa_id;
	
	public String title;
}
