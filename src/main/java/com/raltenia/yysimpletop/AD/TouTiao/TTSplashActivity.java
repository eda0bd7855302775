/*
 * Creates a bare FrameLayout as the whole content and requests a splash ad for ADSDK's splash id
 * through TTAdManagerHolder. On success the returned splash view is added into that container. The
 * outcome reaches ADSDK's result listener through done(): success once the splash closes, or
 * failure with the SDK's code and message when loading fails.
 */
package com.raltenia.yysimpletop.AD.TouTiao;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.raltenia.yysimpletop.AD.ADSDK;

/**
 * Loads one CSJ splash for the stored splash id, shows it if one comes, then reports the outcome
 * to ADSDK.mOnADResultListener and finishes.
 */
public class TTSplashActivity extends Activity {

    /**
     * Created in onCreate before the load starts, so the success callback has a container to add
     * the splash view to.
     */
    private FrameLayout mSplashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSplashContainer = new FrameLayout(this);
        setContentView(mSplashContainer);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(ADSDK.getT_SPLASH_ID(this)).build();
        TTAdManagerHolder.get().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClose() {
                        done(true, "开屏广告展示完毕");
                    }
                });
                // Only shows the ad; done() waits for onSplashAdClose, so the activity stays up
                // while the splash is displayed.
                mSplashContainer.addView(ad.getSplashView());
            }

            @Override
            public void onSplashLoadFail(int code, String msg) {
                done(false, "开屏广告加载失败：" + code + "，" + msg);
            }
        }, 3500);
    }

    private void done(boolean isSuccess, String des) {
        ADSDK.mOnADResultListener.result(isSuccess, des);
        finish();
    }
}
