/*
 * Serializable holder for a reply with a LogisticCode, a kd_name, a status and a list of Traces,
 * each pairing an AcceptTime with an AcceptStation as text.
 */
package com.rentadex.mine.bean;

import java.io.Serializable;
import java.util.List;

public class BeanExpress implements Serializable{

	public String LogisticCode;
	public List<Traces> Traces;
	public status status;
	public String kd_name;
	public static class Traces{
		public String AcceptTime;
		public String AcceptStation;
	}
    public static class status{
        public int code;
        public String desc;
    }
}
