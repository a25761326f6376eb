/*
 * Stand-in for ExpandableTextView's StatusType (com.ctetin.expandabletextviewlibrary.app, not served
 * by any registry reachable here): which way a click turns the text.
 */
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
