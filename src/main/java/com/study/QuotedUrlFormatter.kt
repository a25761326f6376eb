/*
 * Wraps any string in single quotes, as a reusable string-to-text function.
 */
package com.study

object QuotedUrlFormatter : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence {
        return "'$value'"
    }
}
