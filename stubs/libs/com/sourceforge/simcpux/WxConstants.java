/*
 * Stand-in for the WeChat-Pay demo's constants (com.sourceforge.simcpux; demo code that no
 * artifact holds): the merchant id the app sets from its server config.
 */
package com.sourceforge.simcpux;

public class WxConstants {
    public static String WX_APP_MCH_ID = "";
}
