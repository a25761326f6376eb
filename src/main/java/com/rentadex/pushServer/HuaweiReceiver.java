package com.rentadex.pushServer;

/**
 * 华为推送
 */
public class HuaweiReceiver {
}
