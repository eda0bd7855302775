/*
 * Turns a CSJ splash ad view into a small floating window near a screen corner. setCSJSplashInfo
 * stores the ad through a SoftReference, along with its view and the decor size, and computes the
 * small window size. The singleton keeps this state, so startSplashClickEyeAnimationInTwoActivity
 * can later animate the same view inside another activity's decor view.
 * startSplashClickEyeAnimation moves the view into the decor view, scales and slides it to the
 * corner, then reparents it into a new FrameLayout of the small size. clearCSJSplashStaticData
 * drops the ad and view references.
 */
package com.raltenia.yysimpletop.AD.TouTiao;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.raltenia.yysimpletop.SimpleTopApplication;

import java.lang.ref.SoftReference;

public class SplashClickEyeManager {

    private static final String TAG = "SplashClickEyeManager";
    /**
     * Side of the screen for the small window; the constructor picks RIGHT, and any value other
     * than LEFT uses the right edge.
     */
    private static final int LEFT = 0;
    private static final int RIGHT = 1;

    private int mDecorViewHeight;
    private int mDecorViewWidth;
    private int mClickEyeViewWidth;
    private int mClickEyeViewHeight;
    private int mClickEyeViewMargin;
    private int mClickEyeViewMarginBottom;
    private int mClickEyeViewPos;
    private int mClickEyeViewAnimationTime;

    private boolean mIsSupportSplashClickEye = false;
    private View mSplashShowView;
    private int[] mOriginSplashPos = new int[2];
    /**
     * A soft reference, so the singleton does not by itself keep the ad alive; getCSJSplashAd may
     * return null once the ad has been collected.
     */
    private SoftReference<CSJSplashAd> mCSJSplashAdRef;

    /**
     * volatile makes the double-checked locking in getInstance work, so another thread never sees
     * a partly built instance.
     */
    private static volatile SplashClickEyeManager mInstance;

    /**
     * Margins are converted from dp once, using the application context: 16dp from the side and
     * 100dp from the bottom; the animation lasts 300 ms.
     */
    private SplashClickEyeManager(){
        Context context = SimpleTopApplication.getContext();
        mClickEyeViewMargin = UIUtils.dp2px(context, 16);
        mClickEyeViewMarginBottom = UIUtils.dp2px(context, 100);
        mClickEyeViewPos = RIGHT;
        mClickEyeViewAnimationTime = 300;
    }

    public static SplashClickEyeManager getInstance() {
        if(null == mInstance){
            synchronized (SplashClickEyeManager.class){
                if(null == mInstance){
                    mInstance = new SplashClickEyeManager();
                }
            }
        }
        return mInstance;
    }

    private void initCSJSplashClickEyeViewData(Context context){
        int screenWidth = UIUtils.getScreenWidthInPx(context);
        int screenHeight = UIUtils.getScreenHeightInPx(context);

        // The size comes from the ad's own click-eye size in dp when available. Otherwise the
        // width is 30% of the shorter screen edge and the height keeps a 9:16 portrait ratio, e.g.
        // 1080 x 2340 px gives width round(324.0) = 324 and height round(324 * 16 / 9f) = 576.
        int minEdge = Math.min(screenHeight, screenWidth);
        if (mCSJSplashAdRef != null && mCSJSplashAdRef.get() != null && mCSJSplashAdRef.get().getSplashClickEyeSizeToDp() != null) {
            mClickEyeViewWidth = UIUtils.dp2px(context, mCSJSplashAdRef.get().getSplashClickEyeSizeToDp()[0]);
            mClickEyeViewHeight = UIUtils.dp2px(context, mCSJSplashAdRef.get().getSplashClickEyeSizeToDp()[1]);
        } else {
            mClickEyeViewWidth = Math.round(minEdge * 0.3f);
            mClickEyeViewHeight = Math.round(mClickEyeViewWidth * 16 / 9f);
        }
    }

    /**
     * Must run before either animation method; until it does, the small window size is 0, which
     * makes the scale factors 0. The decor width and height saved here are the fallback when the
     * animated decor view reports 0.
     */
    public void setCSJSplashInfo(CSJSplashAd splashAd, View splashShowView, View decorView){
        mCSJSplashAdRef = new SoftReference<>(splashAd);
        mSplashShowView = splashShowView;
        splashShowView.getLocationOnScreen(mOriginSplashPos);

        int width = decorView.getWidth();
        int height = decorView.getHeight();

        mDecorViewWidth = width;
        mDecorViewHeight = height;

        Context context = SimpleTopApplication.getContext();
        initCSJSplashClickEyeViewData(context);

    }

    public void clearCSJSplashStaticData() {
        mCSJSplashAdRef = null;
        mSplashShowView = null;
    }

    public CSJSplashAd getCSJSplashAd() {
        CSJSplashAd ad = null;
        if (mCSJSplashAdRef != null) {
            ad = mCSJSplashAdRef.get();
        }
        return ad;
    }

    /**
     * Returns null without starting anything when there is no decor view or no splash view stored
     * by setCSJSplashInfo.
     */
    public ViewGroup startSplashClickEyeAnimationInTwoActivity(ViewGroup decorView, AnimationCallBack callBack) {
        if (decorView == null) {
            return null;
        }

        if (mSplashShowView == null) {
            return null;
        }

        return startSplashClickEyeAnimation(mSplashShowView, decorView, callBack);
    }

    /**
     * 把splash移到decorView中，缩放平移到小窗位置，动画结束后再把splash放入新建的小窗容器中
     */
    public ViewGroup startSplashClickEyeAnimation(View splash, ViewGroup decorView, final AnimationCallBack callBack){
        if (splash == null || decorView == null) {
            return null;
        }

        final int[] screenPosInArray = new int[2];
        splash.getLocationOnScreen(screenPosInArray);

        Context context = decorView.getContext();

        int splashShowViewWidth = splash.getWidth();
        int splashShowViewHeight = splash.getHeight();

        int decorViewWidth = decorView.getWidth();
        int decorViewHeight = decorView.getHeight();

        // Falls back to the size saved by setCSJSplashInfo when this decor view has not been laid
        // out yet and reports 0.
        decorViewWidth = decorViewWidth == 0 ? mDecorViewWidth : decorViewWidth;
        decorViewHeight = decorViewHeight == 0 ? mDecorViewHeight : decorViewHeight;

        // Maps the full splash onto the small window, e.g. 324 / 1080 = 0.3 across.
        float scaleX = mClickEyeViewWidth / (float) splashShowViewWidth;
        float scaleY = mClickEyeViewHeight / (float) splashShowViewHeight;

        float animationDistX;
        // Target top-left corner inside the decor view. At density 3 the margins are 48 and 300
        // px; with a 1080 x 2340 decor and a 324 x 576 window, the right-side x is 1080 - 48 - 324
        // = 708 and y is 2340 - 300 - 576 = 1464.
        if (mClickEyeViewPos == LEFT) {
            animationDistX = mClickEyeViewMargin;
        } else {
            animationDistX = decorViewWidth - mClickEyeViewMargin - mClickEyeViewWidth;
        }

        float animationDistY = decorViewHeight - mClickEyeViewMarginBottom - mClickEyeViewHeight;

        // addView throws when the view already has a parent, so it is detached first.
        UIUtils.removeFromParent(splash);

        decorView.addView(splash, new FrameLayout.LayoutParams(splashShowViewWidth, splashShowViewHeight));

        final FrameLayout splashWindowVertical = new FrameLayout(context);

        // With the pivot at the top-left, the scaled view's corner lands exactly on the x and y
        // targets.
        splash.setPivotX(0);
        splash.setPivotY(0);

        // With tension 0 the overshoot interpolator decelerates into the target without passing
        // it.
        splash.animate().scaleX(scaleX).scaleY(scaleY)
                .x(animationDistX).y(animationDistY)
                .setInterpolator(new OvershootInterpolator(0))
                .setDuration(mClickEyeViewAnimationTime)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (callBack != null) {
                            callBack.animationStart(mClickEyeViewAnimationTime);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        // After the animation the view goes into the small container at normal
                        // scale and zero offset, and the container itself carries the position and
                        // size.
                        UIUtils.removeFromParent(splash);

                        splash.setScaleX(1);
                        splash.setScaleY(1);
                        splash.setX(0);
                        splash.setY(0);

                        int[] decorViewPosInArray = new int[2];
                        decorView.getLocationOnScreen(decorViewPosInArray);

                        // Converts the target using the decor's screen position and the splash's
                        // screen position taken before the move; with both at 0, the container is
                        // translated by 708 and 1464.
                        float translationX = animationDistX - decorViewPosInArray[0] + screenPosInArray[0];
                        float translationY = animationDistY - decorViewPosInArray[1] + screenPosInArray[1];

                        // MATCH_PARENT lets the splash fill the container, whose layout size
                        // equals the small window.
                        splashWindowVertical.addView(splash, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                        FrameLayout.LayoutParams cliclEyeFrameParams = new FrameLayout.LayoutParams(mClickEyeViewWidth, mClickEyeViewHeight);
                        decorView.addView(splashWindowVertical, cliclEyeFrameParams);

                        splashWindowVertical.setTranslationX(translationX);
                        splashWindowVertical.setTranslationY(translationY);

                        if (callBack != null) {
                            callBack.animationEnd();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

        // Returned at once, while the container is still empty and detached; it gets the splash
        // and joins the decor view only when the animation ends.
        return  splashWindowVertical;
    }

    public boolean isSupportSplashClickEye() {
        return mIsSupportSplashClickEye;
    }

    public void setSupportSplashClickEye(boolean mIsSupportSplashClickEye) {
        this.mIsSupportSplashClickEye = mIsSupportSplashClickEye;
    }

    public interface AnimationCallBack {
        void animationStart(int animationTime);
        void animationEnd();
    }
}
