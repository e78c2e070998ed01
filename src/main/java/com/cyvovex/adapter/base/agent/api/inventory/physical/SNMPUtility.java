/*
 * Static helpers that turn SNMP interface values, held as strings, into the shared IfAdminStatus
 * and IfOperStatus enums, and that normalise fetched values to display text. The status converters
 * compare against the numeric-code constants declared here and fall back to UNKNOWN. checkValue
 * maps null, empty or SNMP no-such markers to one placeholder.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.oss.shared.type.IfAdminStatus;
import com.cyvovex.oss.shared.type.IfOperStatus;

public class SNMPUtility extends BaseUtility{

	/**
	 * Backslash-escaped so that, used as a regular expression, it matches a literal dot rather
	 * than any character.
	 */
	public static final String DOT = "\\.";
	public static final String IF_INDEX = "ifIndex";
	public static final String IF_DESCR = "ifDescr";
	public static final String IF_TYPE = "ifType";
	public static final String IF_MTU = "ifMtu";
	public static final String IF_SPEED = "ifSpeed";
	public static final String IF_ADMIN_STATUS = "ifAdminStatus";
	public static final String IF_OPER_STATUS = "ifOperStatus";
	
	public static final String IF_ADMIN_STATUS_UP = "1";
	public static final String IF_ADMIN_STATUS_DOWN = "2";
	public static final String IF_ADMIN_STATUS_TESTING = "3";
	
	public static final String IF_OPER_STATUS_UP = "1";
	public static final String IF_OPER_STATUS_DOWN = "2";
	public static final String IF_OPER_STATUS_TESTING = "3";
	public static final String IF_OPER_STATUS_UNKNOWN = "4";
	public static final String IF_OPER_STATUS_DORMANT = "5";
	public static final String IF_OPER_STATUS_NOTPRESENT = "6";
	public static final String IF_OPER_STATUS_LOWERLAYERDOWN = "7";
	
	protected static final String VALUE_NOT_SET = "(not set)";
	protected static final String NIT_STRING = "";
	
	/**
	 * Names of the seven interface attributes declared above, in that order.
	 */
	protected static final String[] ifAttrs = {
		IF_INDEX, IF_DESCR, IF_TYPE, IF_MTU, IF_SPEED, 
		IF_ADMIN_STATUS, IF_OPER_STATUS
	};
	
	/**
	 * Exact string match only: "1" gives UP, "2" DOWN and "3" TESTING; null, " 1" or "up" give
	 * UNKNOWN.
	 */
	public static IfAdminStatus getIfAdminStatusFromIfAdminValue(String ifAdmin){
		IfAdminStatus ifAdminStatus = IfAdminStatus.UNKNOWN;
		if (ifAdmin != null) {
			if (ifAdmin.equals(IF_ADMIN_STATUS_UP)){
				ifAdminStatus = IfAdminStatus.UP;
		    }else if (ifAdmin.equals(IF_ADMIN_STATUS_DOWN)){
				ifAdminStatus = IfAdminStatus.DOWN;
		    }else if (ifAdmin.equals(IF_ADMIN_STATUS_TESTING)){
				ifAdminStatus = IfAdminStatus.TESTING;
		    }	
		}
		return ifAdminStatus;
	}
	
	/**
	 * Code "4" has no branch of its own but still yields UNKNOWN through the default, as do null
	 * and any unlisted value such as "8".
	 */
	public static IfOperStatus getIfOperStatusFromIfOperValue(String ifOper){
		IfOperStatus ifOperStatus = IfOperStatus.UNKNOWN;
		if (ifOper != null) {
			if (ifOper.equals(IF_OPER_STATUS_UP)) {
		    	ifOperStatus = IfOperStatus.UP;
		    }else if (ifOper.equals(IF_OPER_STATUS_DOWN)){
				ifOperStatus = IfOperStatus.DOWN;
		    }else if (ifOper.equals(IF_OPER_STATUS_TESTING)){
				ifOperStatus = IfOperStatus.TESTING;
		    }else if (ifOper.equals(IF_OPER_STATUS_DORMANT)){
				ifOperStatus = IfOperStatus.DORMANT;
		    }else if (ifOper.equals(IF_OPER_STATUS_NOTPRESENT)){
				ifOperStatus = IfOperStatus.NOT_PRESENT;
		    }else if (ifOper.equals(IF_OPER_STATUS_LOWERLAYERDOWN)){
				ifOperStatus = IfOperStatus.LOWER_LAYER_DOWN;
		    }		
		}
		return ifOperStatus;
	}
	
	/**
	 * Example: checkValue(null) and checkValue("noSuchInstance") return "(not set)", while
	 * checkValue(42) returns "42". The markers are searched anywhere in the toString text, so
	 * "xnoSuchObjecty" also counts.
	 */
	public static String checkValue(Object value){
		if (value == null			
			||value.equals(NIT_STRING)
			||(value.toString().indexOf("noSuchObject")!=-1)
			||(value.toString().indexOf("noSuchInstance")!=-1) ){
			return VALUE_NOT_SET;
		} else {
			return value.toString();
		}
	}
 }
