package com.rentadex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转
 */
public class ActivityTools {

	public static void goNextActivity(Context context, Class<?> cls) {
		goNextActivity(context, cls, null);
	}

	public static void goNextActivity(Context context, Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(context, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		context.startActivity(intent);
	}

	public static void goNextActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
		Intent intent = new Intent(activity, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		activity.startActivityForResult(intent, requestCode);
	}

	/** 从非页面（推送等）跳转：新任务栈 */
	public static void goNextActivityWithFlag(Context context, Class<?> cls) {
		goNextActivityWithFlagsBundle(context, cls, null);
	}

	public static void goNextActivityWithFlagsBundle(Context context, Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(context, cls);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		context.startActivity(intent);
	}
}
