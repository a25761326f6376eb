/*
 * Declares a final utility class with no members.
 */
package com.common.util;

public final class EmptyUtil {
}
