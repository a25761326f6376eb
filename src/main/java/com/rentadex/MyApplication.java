package com.rentadex;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版页面的页面集合：onCreate 时 addActivity，销毁时 remove，exit 关闭全部
 */
public class MyApplication {

	private static final MyApplication instance = new MyApplication();
	private final List<Activity> activityList = new ArrayList<>();

	public static MyApplication getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	public void remove(Activity activity) {
		activityList.remove(activity);
	}

	public void exit() {
		for (Activity activity : new ArrayList<>(activityList)) {
			activity.finish();
		}
		activityList.clear();
	}
}
