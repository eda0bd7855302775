/*
 * Builds an ad slot from the reward id ADSDK stores for this context, asks the CSJ SDK through
 * TTAdManagerHolder for a reward video, and sends both outcomes into done(). A loaded ad gets its
 * close listener before it is shown, so closing it reports whether the reward was verified. A load
 * error reports failure with the SDK's code and message. Either way the result listener is called
 * and the activity finishes.
 */
package com.raltenia.yysimpletop.AD.TouTiao;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.raltenia.yysimpletop.AD.ADSDK;

/**
 * Loads one CSJ reward video for the stored reward id, shows it if one comes, then reports to
 * ADSDK.mOnADResultListener and finishes.
 */
public class TTRewardVideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(ADSDK.getT_REWARD_VIDEO_ID1(this)).build();
        TTAdManagerHolder.get().createAdNative(this).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose(boolean rewardVerify) {
                        // rewardVerify is both the success flag and the choice of text, so a video
                        // closed before the reward is verified counts as a failure.
                        done(rewardVerify, rewardVerify ? "激励视频看完" : "激励视频未看完");
                    }
                });
                ad.showRewardVideoAd(TTRewardVideoActivity.this);
            }

            @Override
            public void onError(int code, String msg) {
                done(false, "激励视频加载失败：" + code + "，" + msg);
            }
        });
    }

    /**
     * Reports before finishing; ADSDK.mOnADResultListener has to be set before this activity
     * starts, since it is called directly.
     */
    private void done(boolean isSuccess, String des) {
        ADSDK.mOnADResultListener.result(isSuccess, des);
        finish();
    }
}
