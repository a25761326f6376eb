/*
 * Stand-in for LitePal's GlobalException (org.litepal, not served here).
 */
package org.litepal.exceptions;

public class GlobalException extends RuntimeException {
    public GlobalException(String errorMessage) {
        super(errorMessage);
    }
}
