/*
 * Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize.internal, not served here): a
 * marker for an Activity that opts out of adaptation.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
