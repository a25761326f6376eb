/*
 * Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan.autosize.internal, not served here): an
 * Activity that implements it names its own adaptation base and design size.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
