/*
 * Stand-in for SingSound's engine-type enum (com.constraint, SingSound evaluation SDK, not served).
 */
package com.constraint;

public enum CoreProvideTypeEnum {
    CLOUD
}
