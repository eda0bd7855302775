/*
 * Returns a fresh random UUID string on each call.
 */
package com.raltenia.yysimpletop.Utils;

import java.util.UUID;

public class IdGenerate {

    //唯一ID，也用作快捷方式的ID
    public static String generateUniqueID() {
        return UUID.randomUUID().toString();
    }
}
