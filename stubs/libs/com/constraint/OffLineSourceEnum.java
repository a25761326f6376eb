/*
 * Stand-in for SingSound's offline-source enum (com.constraint, SingSound evaluation SDK, not
 * served).
 */
package com.constraint;

public enum OffLineSourceEnum {
    SOURCE_BOTN
}
