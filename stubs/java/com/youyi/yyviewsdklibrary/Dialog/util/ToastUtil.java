// Stand-in for the maker's com.youyi.yyviewsdklibrary (not served by any registry), written from its callers.
package com.youyi.yyviewsdklibrary.Dialog.util;

import android.widget.Toast;

import com.raltenia.yysimpletop.SimpleTopApplication;

public class ToastUtil {
    public static void err(String msg) {
        show(msg);
    }

    public static void warning(String msg) {
        show(msg);
    }

    public static void info(String msg) {
        show(msg);
    }

    public static void success(String msg) {
        show(msg);
    }

    private static void show(String msg) {
        Toast.makeText(SimpleTopApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
