/*
 * Stand-in for SingSound's end-of-evaluation result (com.constraint, SingSound evaluation SDK, not
 * served): code 0 is a finished evaluation, any other code an error.
 */
package com.constraint;

public class ResultBody {
    private final int code;
    private final String message;

    public ResultBody(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ResultBody{code=" + code + ", message=" + message + "}";
    }
}
