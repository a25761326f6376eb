/*
 * Declares an empty package-private interface with no methods.
 */
package com.common.callback;

interface IStartOrEndListener {
}
