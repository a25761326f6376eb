/*
 * Stand-in for MobSDK ShareSDK's Platform (cn.sharesdk.framework, not served): the app uses it
 * only as a listener parameter type.
 */
package cn.sharesdk.framework;

public class Platform {
}
