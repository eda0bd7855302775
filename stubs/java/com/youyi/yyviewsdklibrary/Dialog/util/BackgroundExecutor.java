// Stand-in for the maker's com.youyi.yyviewsdklibrary (not served by any registry), written from its callers.
package com.youyi.yyviewsdklibrary.Dialog.util;

public class BackgroundExecutor {
    public static void execute(Runnable runnable) {
        new Thread(runnable).start();
    }
}
