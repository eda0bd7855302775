/*
 * Callback reporting whether an operation succeeded, with a message.
 */
package com.raltenia.yysimpletop.AD;

public interface OnBasicListener {
    void result(boolean success, String message);
}
