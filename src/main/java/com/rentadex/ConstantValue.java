/*
 * Shared preference key for the first-launch flag.
 */
package com.rentadex;

public interface ConstantValue {

    String ISFIRST = "isfirst";//判断首次启动应用
}
