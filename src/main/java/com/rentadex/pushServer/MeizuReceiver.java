package com.rentadex.pushServer;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族推送
 */
public class MeizuReceiver extends MeizuPushReceiver {
}
