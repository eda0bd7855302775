// Stand-in for the maker's app-config server client (com.youyi.yyhttplibrary): it never has settings to give.
package com.youyi.yyhttplibrary.Core;

import android.os.Handler;
import android.os.Looper;

import com.youyi.yyhttplibrary.Bean.AppInfoBean;

public class YYHttpSDK {
    private static final YYHttpSDK ourInstance = new YYHttpSDK();

    public interface OnAppInfoBeanListener {
        void result(boolean isSuccess, String des, AppInfoBean bean);
    }

    public static YYHttpSDK getInstance() {
        return ourInstance;
    }

    public void getAPPInfo(String packageName, final OnAppInfoBeanListener l) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.result(false, "没有应用配置服务器", null);
            }
        });
    }
}
