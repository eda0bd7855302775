// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): it never delivers an ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdClose();
    }

    int[] getSplashClickEyeSizeToDp();

    View getSplashView();

    void setSplashAdListener(SplashAdListener l);
}
