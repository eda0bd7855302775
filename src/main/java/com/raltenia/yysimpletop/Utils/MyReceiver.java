package com.raltenia.yysimpletop.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Receives the launcher's broadcast once a pinned shortcut was created. The kept callback hears
 * true then, or false when no broadcast came within ten seconds.
 */
public class MyReceiver extends BroadcastReceiver {

    private static Callback mCallback;
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    private static final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            report(false);
        }
    };

    public interface Callback {
        void result(boolean isruning);
    }

    public static void click(Callback callback) {
        mCallback = callback;
        mHandler.removeCallbacks(mTimeout);
        mHandler.postDelayed(mTimeout, 10000);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        report(true);
    }

    private static void report(boolean isruning) {
        mHandler.removeCallbacks(mTimeout);
        Callback callback = mCallback;
        mCallback = null;
        if (callback != null) {
            callback.result(isruning);
        }
    }
}
