package com.lanvarix.lib;

import java.util.Random;

public class RandomUtil {

    private static final Random sRandom = new Random();

    /** A random int from 0 up to, not including, bound. */
    public static int getRandom(int bound) {
        return sRandom.nextInt(bound);
    }
}
