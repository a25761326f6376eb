/*
 * Stand-in for GrowingIO's Instrumented annotation (com.growingio.android.sdk, not served by any
 * registry reachable here): marks a method the GrowingIO build plugin rewrote.
 */
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
public @interface Instrumented {
}
