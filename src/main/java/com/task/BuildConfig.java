/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.task;

public final class BuildConfig {
  // Field from build type: release
  public static final String WEB_URL = "https://www.learnsite.example";
}
