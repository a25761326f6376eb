package com.rentadex.utils;

import java.util.Random;

/** Random picks of the older screens (e.g. which header picture to show). */
public class RandomUtils {

    private static final Random RANDOM = new Random();

    /** A random number from 0 to bound - 1. */
    public static int getRandom(int bound) {
        return RANDOM.nextInt(bound);
    }
}
