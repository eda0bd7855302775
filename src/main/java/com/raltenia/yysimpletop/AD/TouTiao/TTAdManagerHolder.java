/*
 * Initialises and starts TTAdSdk, using the app id passed to init. init stores the id; doInit then
 * runs TTAdSdk.init only the first time and calls start when no start is pending or has succeeded.
 * get sends uninitialised callers through ADSDK's init before returning the SDK's manager.
 */
package com.raltenia.yysimpletop.AD.TouTiao;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.raltenia.yysimpletop.AD.ADSDK;
import com.raltenia.yysimpletop.SimpleTopApplication;

public class TTAdManagerHolder {

    /**
     * Static flags shared by all callers; sInit is never reset, while sStart is cleared by the
     * start failure callback so the next doInit retries start.
     */
    private static boolean sInit;
    private static final String TAG = "TTAdManagerHolder";
    private static String mAPPID = "";
    public static TTAdManager get() {
        if (!sInit) {
            ADSDK.getInstance().init(SimpleTopApplication.getContext());
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context,String id) {
        // The id must be stored before doInit, because buildConfig reads mAPPID when the SDK is
        // first initialised; a later call with another id does not reconfigure it.
        mAPPID = id;
        doInit(context);
    }

    private static boolean sStart;

    //初始化广告sdk并启动
    private static void doInit(Context context) {
        if (!sInit) {
            Log.d(TAG,"ADSDK00=开始初始化广告");
            TTAdSdk.init(context, buildConfig(context));
            sInit = true;
        }
        if (!sStart) {
            start(context);
        }
    }

    public static void start(Context context){
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.d(TAG,"ADSDK00=开始初始化成功！");
            }

            @Override
            public void fail(int code, String msg) {
                sStart = false;
                Log.d(TAG,"ADSDK00=开始初始化失败："+msg);
            }
        });
        // Set right after the asynchronous start call, before its callback runs, so repeated
        // doInit calls do not start again while one is pending.
        sStart = true;
    }

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(mAPPID)
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public boolean alist() {
                        return false;
                    }
                })
                .appName(context.getPackageName())//appName
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(true)
                .build();
    }
}
