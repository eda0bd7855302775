package com.raltenia.yysimpletop.Utils;

import java.util.Random;

public class RandomUtil {

    // A random int from min to max, both included.
    public static int getRandomNum(int min, int max) {
        return min + new Random().nextInt(max - min + 1);
    }
}
