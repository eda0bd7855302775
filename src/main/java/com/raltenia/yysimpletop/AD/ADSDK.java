/*
 * Picks and launches advertising for the app, using ad settings fetched from a remote service
 * through YYHttpSDK and kept in the "DataUtil_1" SharedPreferences file. showAD is the main entry
 * point. It checks connectivity, fetches the app info and stores every ad id and the ad type. It
 * then compares the joined update tags with the channel read from the manifest to decide whether
 * ads run at all, goes through admethod's debug and install-age gates, and ends in adMethod, which
 * starts a TT splash or reward-video activity. freshAD only refreshes the stored settings, and the
 * static getters fall back to the default fields when nothing is stored.
 */
package com.raltenia.yysimpletop.AD;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.raltenia.yysimpletop.AD.TouTiao.TTAdManagerHolder;
import com.raltenia.yysimpletop.AD.TouTiao.TTRewardVideoActivity;
import com.raltenia.yysimpletop.AD.TouTiao.TTSplashActivity;
import com.raltenia.yysimpletop.SimpleTopApplication;
import com.raltenia.yysimpletop.Utils.DataUtil;
import com.raltenia.yysimpletop.Utils.DebugUtli;
import com.raltenia.yysimpletop.Utils.LogUtil;
import com.youyi.yyhttplibrary.Bean.AppInfoBean;
import com.youyi.yyhttplibrary.Core.YYHttpSDK;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class ADSDK {
    private final static String TAG = "ADSDK00";

    /**
     * Evaluated when the class is first loaded, so SimpleTopApplication.getContext() must already
     * return a context at that point. It holds the manifest CHANNEL meta-data, or "BG" when that
     * is missing or empty. showAD matches it against the server tags, and admethod checks its
     * prefix.
     */
    public static String nowCheckVersion = getMetaDataValue(SimpleTopApplication.getContext(),"CHANNEL");//渠道

    /**
     * Lets init do its work at most once for the singleton. It is set before the SDK calls run, so
     * an init that throws is not tried again.
     */
    private boolean mHasInitAD;

    public static String appFlag = "yysimpletop";
    public static String HOST = "https://www.appvendor.example/download";



    /**
     * Fallback values that the matching getters return while the preference key is absent. Server
     * values are written to preferences by showAD and freshAD, never into these fields.
     */
    public static String T_APPID = "YOUR_TT_APP_ID";
    public static String T_SPLASH_ID = "YOUR_TT_SPLASH_ID";
    public static String T_REWARD_VIDEO_ID1 = "YOUR_TT_REWARD_VIDEO_ID1";
    public static String T_REWARD_VIDEO_ID2 = "YOUR_TT_REWARD_VIDEO_ID2";
    public static String T_REWARD_VIDEO_ID3 = "YOUR_TT_REWARD_VIDEO_ID3";
    public static String T_REWARD_VIDEO_ID4 = "YOUR_TT_REWARD_VIDEO_ID4";
    public static String T_REWARD_VIDEO_ID5 = "YOUR_TT_REWARD_VIDEO_ID5";

    public static String G_APPID = "YOUR_GDT_APP_ID";
    public static String G_SPLASH_ID = "YOUR_GDT_SPLASH_ID";
    public static String G_REWARD_VIDEO_ID1 = "YOUR_GDT_REWARD_VIDEO_ID";
    public static String G_REWARD_VIDEO_ID2 = "YOUR_GDT_REWARD_VIDEO_ID";
    public static String G_REWARD_VIDEO_ID3 = "YOUR_GDT_REWARD_VIDEO_ID";
    public static String G_REWARD_VIDEO_ID4 = "YOUR_GDT_REWARD_VIDEO_ID";
    public static String G_REWARD_VIDEO_ID5 = "YOUR_GDT_REWARD_VIDEO_ID";

    /**
     * Values of the stored ad type that adMethod switches on. 0 builds no intent, 1 always uses
     * the TT activities and 2 alternates. Any other value also builds no intent. getADType returns
     * 1 when nothing is stored.
     */
    private static final int ADTYPE_GDT = 0;
    private static final int ADTYPE_TT = 1;
    private static final int ADTYPE_TTAndGDT = 2;

    /**
     * Created eagerly when the class loads; the constructor is private, so getInstance is the only
     * way to get an instance.
     */
    private static final ADSDK ourInstance = new ADSDK();

    /**
     * Cleared at the start of every adMethod call, and a null value afterwards means there is
     * nothing to launch.
     */
    private Intent mIntent;
    /**
     * Set again by showAD on each successful response that carries a bean. While it is true, init
     * returns at once without touching either SDK.
     */
    public static boolean mIsGDT = false;

    /**
     * Joined update tags from the last fetched bean. It stays "" until a fetch succeeds, so
     * admethod's "nodelay" shortcut cannot fire before then.
     */
    private static String mUploadVersion = "";

    /**
     * 获取application中指定的meta-data
     * @return 如果没有获取成功(没有对应值 ， 或者异常)，则返回"BG"
     */
    public static String getMetaDataValue(Context context, String key) {
        String BG = "BG";
        String value = BG ;
        // A missing package, a missing key, an empty value or any other exception all leave value
        // at "BG". Only a non-empty string replaces the default.
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                String metaValue = appInfo.metaData.getString(key);
                if (!TextUtils.isEmpty(metaValue)) {
                    value = metaValue;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return value;
    }
    /**
     * In the code shown, false reaches callers when no ad step ran (offline, debug build, channel
     * matched, install too recent, fetch failed in freshAD). true is sent after adNow's inner
     * callback runs, or after freshAD stored a config.
     */
    public interface OnADFinishListener{
        void result(boolean isGDT);
    }




    public static ADSDK getInstance() {
        return ourInstance;
    }

    /**
     * Needs the TT app id already stored, or it falls back to the T_APPID default. showAD and
     * adMethod both call it, and the flag makes repeat calls cheap.
     */
    public void init(Context context){

        // When showAD has set mIsGDT to true, no ad SDK is initialized. A later call made after
        // mIsGDT turns false can still run the body if it never ran before.
        if (mIsGDT||mHasInitAD){
            return;
        }
        mHasInitAD = true;
        //toutiao
        try {
            // Reads the id through the getter, so an id saved by an earlier showAD or freshAD wins
            // over the compiled default. A failure is only printed and does not stop the rest of
            // init.
            TTAdManagerHolder.init(context,getT_APPID(SimpleTopApplication.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //gdt
        try {
            boolean init = false;
            new HashMap<String, Boolean>().put("hieib", init);
            Map<String, Boolean> gdtPluginWorkStatusMap = new HashMap<>();
            // 是否允许使用MAC地址
            gdtPluginWorkStatusMap.put("mac_address", init);
            //是否允许使用android_id
            gdtPluginWorkStatusMap.put("android_id", init);
            //是否允许使用device_id
            gdtPluginWorkStatusMap.put("device_id", init);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result arrives on the listener, usually after the asynchronous fetch rather than before
     * showAD returns. context is later used to build and start the ad activity.
     */
    public void showAD(Context context,boolean isOpenAD ,OnADFinishListener l){
        // With no network, the SDKs are still initialized, then the caller is told false at once
        // and no fetch is made.
        if (!isNetworkConnected(SimpleTopApplication.getContext())){//没网络
            //直接进入主界面
            getInstance().init(SimpleTopApplication.getContext());
            l.result(false);
            return;
        }
        // Every branch of this callback either calls admethod or reports false, so the caller
        // always gets an answer unless admethod ends up starting an activity.
        YYHttpSDK.getInstance().getAPPInfo(SimpleTopApplication.getContext().getPackageName(), new YYHttpSDK.OnAppInfoBeanListener() {
            @Override
            public void result(boolean isSuccess, String des, AppInfoBean nowNoicBean) {
                if (isSuccess){
                    if (nowNoicBean!=null){
                        // Stores the bean globally, then persists every id through commit(). The
                        // ids read later by init and the ad activities therefore come from this
                        // response.
                        DataUtil.nowNoicBean = nowNoicBean;
                        setADType(SimpleTopApplication.getContext(), nowNoicBean.getAdtype());
                        setT_APPID(SimpleTopApplication.getContext(),nowNoicBean.getT_app_id());
                        setT_SPLASH_ID(SimpleTopApplication.getContext(),nowNoicBean.getT_splash_id());
                        setT_REWARD_VIDEO_ID1(SimpleTopApplication.getContext(),nowNoicBean.getT_reward_id01());
                        setT_REWARD_VIDEO_ID2(SimpleTopApplication.getContext(),nowNoicBean.getT_reward_id02());
                        setT_REWARD_VIDEO_ID3(SimpleTopApplication.getContext(),nowNoicBean.getT_reward_id03());
                        setT_REWARD_VIDEO_ID4(SimpleTopApplication.getContext(),nowNoicBean.getT_reward_id04());
                        setT_REWARD_VIDEO_ID5(SimpleTopApplication.getContext(),nowNoicBean.getT_reward_id05());
                        setG_APPID(SimpleTopApplication.getContext(),nowNoicBean.getG_app_id());
                        setG_SPLASH_ID(SimpleTopApplication.getContext(),nowNoicBean.getG_splash_id());
                        setG_REWARD_VIDEO_ID1(SimpleTopApplication.getContext(),nowNoicBean.getG_reward_id01());
                        setG_REWARD_VIDEO_ID2(SimpleTopApplication.getContext(),nowNoicBean.getG_reward_id02());
                        setG_REWARD_VIDEO_ID3(SimpleTopApplication.getContext(),nowNoicBean.getG_reward_id03());
                        setG_REWARD_VIDEO_ID4(SimpleTopApplication.getContext(),nowNoicBean.getG_reward_id04());
                        setG_REWARD_VIDEO_ID5(SimpleTopApplication.getContext(),nowNoicBean.getG_reward_id05());
                        // String concatenation turns a null tag into the text "null". For example,
                        // tags "A", null, "", "", "" give "Anull", so the version is empty only
                        // when all five are empty strings.
                        String version =  nowNoicBean.getUpdate_tag_hw() + nowNoicBean.getUpdate_tag_mi() + nowNoicBean.getUpdate_tag_vv() + nowNoicBean.getUpdate_tag_op() + nowNoicBean.getUpdate_tag_tt();
                        LogUtil.d(TAG,"AD版本："+version);
                        mUploadVersion = version;
                        // If anything below throws, it is logged and l is told no ad was shown.
                        try {
                            // No tags at all means ads are not suppressed, and the normal ad path
                            // runs.
                            if (TextUtils.isEmpty(version)){
                                mIsGDT = false;
                                // Only the splash path initializes here. The reward path is
                                // initialized inside adMethod anyway, because adMethod always
                                // calls init.
                                if (isOpenAD) {
                                    getInstance().init(SimpleTopApplication.getContext());
                                }
                                admethod(context, isOpenAD,l);
                            }else {
                                // This is a substring test on the joined tags. With channel "OP_2"
                                // and version "HW_1OP_2", the match skips ads and sets mIsGDT.
                                // With the fallback channel "BG", ads are skipped only if some tag
                                // contains "BG".
                                if (version.contains(nowCheckVersion)){
                                    mIsGDT = true;
                                    //直接进入主界面
                                    if (l!=null){
                                        l.result(false);
                                    }
                                }else {
                                    mIsGDT = false;
                                    if (isOpenAD) {
                                        getInstance().init(SimpleTopApplication.getContext());
                                    }
                                    admethod(context, isOpenAD,l);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (l!=null){
                                l.result(false);
                            }
                        }
                    }else {
                        // The fetch worked but returned no bean. Nothing is stored, so the ad path
                        // runs with whatever ids and type are already in preferences.
                        LogUtil.d(TAG,"应用查找错误："+des);
                        mIsGDT = false;
                        if (isOpenAD) {
                            getInstance().init(SimpleTopApplication.getContext());
                        }
                        admethod(context, isOpenAD,l);
                    }
                }else {
                    // A failed fetch is handled like a missing bean. mUploadVersion keeps its
                    // earlier value, which is "" on a first run.
                    LogUtil.d(TAG,"应用查找错误："+des);
                    mIsGDT = false;
                    if (isOpenAD) {
                        getInstance().init(SimpleTopApplication.getContext());
                    }
                    admethod(context, isOpenAD,l);
                }
            }
        });


    }




    /**
     * Returns whole hours since first install, rounded down. For example, 5,400,000 ms elapsed
     * gives 5,400,000/1000/60/60 = 1, and 3,599,999 ms gives 0.
     */
    public int getInstallHour(Context context){
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            long firstInstallTime = packageInfo.firstInstallTime;

            long value = System.currentTimeMillis() - firstInstallTime;
            long hours = value / 1000 / 60 / 60 ;


            // Very large spans are narrowed to int. That needs more than about 245,000 years, so
            // it does not matter in practice.
            return (int) hours;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A lookup failure reports 0 hours. For the gated channels in admethod, this means the
        // splash ad is withheld.
        return 0;
    }

    /**
     * Refreshes the stored ad settings without showing anything. true means the new values were
     * saved, and false means offline, no bean or a failed fetch.
     */
    public void freshAD(Context context, OnADFinishListener l){
        if (!isNetworkConnected(SimpleTopApplication.getContext())){//没网络
            //直接进入主界面
            if (l!=null){
                l.result(false);
            }
            return;
        }
        YYHttpSDK.getInstance().getAPPInfo(SimpleTopApplication.getContext().getPackageName(), new YYHttpSDK.OnAppInfoBeanListener() {
            @Override
            public void result(boolean isSuccess, String des, AppInfoBean nowNoicBean) {
                if (isSuccess){
                    if (nowNoicBean!=null){
                        DataUtil.nowNoicBean = nowNoicBean;
                        setADType(SimpleTopApplication.getContext(), nowNoicBean.getAdtype());
                        setT_APPID(SimpleTopApplication.getContext(),nowNoicBean.getT_app_id());
                        setT_SPLASH_ID(SimpleTopApplication.getContext(),nowNoicBean.getT_splash_id());
                        setT_REWARD_VIDEO_ID1(SimpleTopApplication.getContext(),nowNoicBean.getT_reward_id01());
                        setT_REWARD_VIDEO_ID2(SimpleTopApplication.getContext(),nowNoicBean.getT_reward_id02());
                        setT_REWARD_VIDEO_ID3(SimpleTopApplication.getContext(),nowNoicBean.getT_reward_id03());
                        setT_REWARD_VIDEO_ID4(SimpleTopApplication.getContext(),nowNoicBean.getT_reward_id04());
                        setT_REWARD_VIDEO_ID5(SimpleTopApplication.getContext(),nowNoicBean.getT_reward_id05());
                        setG_APPID(SimpleTopApplication.getContext(),nowNoicBean.getG_app_id());
                        setG_SPLASH_ID(SimpleTopApplication.getContext(),nowNoicBean.getG_splash_id());
                        setG_REWARD_VIDEO_ID1(SimpleTopApplication.getContext(),nowNoicBean.getG_reward_id01());
                        setG_REWARD_VIDEO_ID2(SimpleTopApplication.getContext(),nowNoicBean.getG_reward_id02());
                        setG_REWARD_VIDEO_ID3(SimpleTopApplication.getContext(),nowNoicBean.getG_reward_id03());
                        setG_REWARD_VIDEO_ID4(SimpleTopApplication.getContext(),nowNoicBean.getG_reward_id04());
                        setG_REWARD_VIDEO_ID5(SimpleTopApplication.getContext(),nowNoicBean.getG_reward_id05());
                        String version =  nowNoicBean.getUpdate_tag_hw() + nowNoicBean.getUpdate_tag_mi() + nowNoicBean.getUpdate_tag_vv() + nowNoicBean.getUpdate_tag_op() + nowNoicBean.getUpdate_tag_tt();
                        LogUtil.d(TAG,"AD版本："+version);
                        // Keeping mUploadVersion in step means a later admethod call sees the
                        // fresh "nodelay" tag even if showAD never fetched it.
                        mUploadVersion = version;
                        if (l!=null){
                            l.result(true);
                        }
                    }else {
                        if (l!=null){
                            l.result(false);
                        }
                    }

                }else {
                    if (l!=null){
                        l.result(false);
                    }
                }
            }
        });

    }
    /**
     * 判断网络是否连接
     */
    public boolean isNetworkConnected(Context context) {
        // A null context, or no active network, reports not connected. isAvailable is checked
        // rather than whether the network is actually connected.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Applies the gates in this order: a debug build never shows ads; a reward request always goes
     * to adNow; a splash request goes straight through with "nodelay" in the tags; otherwise some
     * channels must wait an hour.
     */
    private void admethod(Context context,boolean isOpenAD,OnADFinishListener l){
        // A debug build skips all ads and reports false, even when the server config would allow
        // them.
        if (DebugUtli.isDebugVersion(SimpleTopApplication.getContext())){
            LogUtil.d(TAG,"测试结果：调试版本，不展示广告");
            if (l!=null){
                l.result(false);
            }
            return;
        }
        LogUtil.d(TAG,"开始展示广告："+isOpenAD+"："+getT_APPID(SimpleTopApplication.getContext()));
        if (isOpenAD){
            // A "nodelay" substring anywhere in the joined tags lifts the install-age wait for
            // every channel.
            if (mUploadVersion.contains("nodelay")){
                adNow(context, isOpenAD,l);
            }else {
                // Only channels starting with "OP", "HW" or "VV" wait. For example, "OP_store"
                // needs getInstallHour to return at least 1, while "BG" is shown at once.
                if (nowCheckVersion.startsWith("OP")||nowCheckVersion.startsWith("HW")||nowCheckVersion.startsWith("VV")){
                    int installHour = getInstallHour(context);
                    // At 0 hours the splash is skipped and the caller gets false. The next launch
                    // after the first full hour passes this gate.
                    if (installHour>=1){
                        adNow(context, isOpenAD,l);
                    }else {

                        //直接进入主界面
                        LogUtil.d(TAG,"测试结果：时间没到达，不展示广告="+nowCheckVersion);

                        if (l!=null){
                            l.result(false);
                        }
                    }

                }else {
                    adNow(context, isOpenAD,l);
                }
            }
        }else {
            // Reward-video requests ignore the channel and install-age gates and always go on to
            // adMethod.
            adNow(context, isOpenAD,l);
        }
    }

    /**
     * Whatever adMethod reports, the caller always receives true, so callers cannot tell from this
     * value whether an ad was actually shown.
     */
    private void adNow(Context context,boolean isOpenAD,OnADFinishListener  l){
        adMethod(context, isOpenAD, new OnADResultListener() {
            @Override
            public void result(boolean isSuccess, String des) {
                LogUtil.d(TAG,"测试结果："+isSuccess+"："+des);
                //直接进入主界面
                if (l!=null){
                    // When adMethod started an activity, this callback is only stored in
                    // mOnADResultListener. So the caller's l is not called from this method in
                    // that case.
                    l.result(true);
                }
            }
        });

    }


    /**
     * Static, so the most recent adMethod call replaces any listener that an earlier,
     * still-running ad left here.
     */
    public static OnADResultListener mOnADResultListener;
    /**
     * Chooses between the TT splash and TT reward activities based on the stored type and, for
     * type 2, the alternating flags. It reports through l only when nothing can be launched.
     */
    private void adMethod(Context context,boolean isOpenAD,OnADResultListener l){
        // This is a no-op when init already ran or mIsGDT is true. The TT activity is then started
        // without a fresh init.
        getInstance().init(SimpleTopApplication.getContext());
        mOnADResultListener = l;
        mIntent = null;
        // The type is read from preferences, so it is the value saved by the latest fetch, or 1 by
        // default.
        LogUtil.d(TAG,"AD类型ADSDK.adShowType:"+getADType(SimpleTopApplication.getContext()));
        // Values 0 and anything other than 1 or 2 leave mIntent null and fall through to the
        // "nothing to show" report.
        switch (getADType(SimpleTopApplication.getContext())){
            case ADTYPE_TT://都穿山甲广告
                if (isOpenAD){
                    LogUtil.d(TAG,"AD类型：TT开屏");
                    mIntent = new Intent(context, TTSplashActivity.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }else {
                    mIntent = new Intent(context, TTRewardVideoActivity.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                break;
            case ADTYPE_TTAndGDT://穿插
                // Alternates through a persisted flag that defaults to true. The first splash
                // launches the TT activity and stores false; the next call stores true and builds
                // no TT intent, so no ad is shown. The cycle then repeats across app restarts.
                if(isOpenAD){
                    if (getShowGDT(SimpleTopApplication.getContext())){
                        setShowGDT(SimpleTopApplication.getContext(),false);
                        LogUtil.d(TAG,"AD类型：TT开屏");
                        mIntent = new Intent(context, TTSplashActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }else {
                        setShowGDT(SimpleTopApplication.getContext(),true);
                        LogUtil.d(TAG,"AD类型：GDT开屏");
                    }
                }else {
                    // The reward flag is kept separately from the splash flag, so splash and
                    // reward alternations do not disturb each other.
                    if (getShowGDTReword(SimpleTopApplication.getContext())){
                        setShowGDTReword(SimpleTopApplication.getContext(),false);
                        LogUtil.d(TAG,"AD类型：TT激励视频");

                        mIntent = new Intent(context, TTRewardVideoActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }else {
                        setShowGDTReword(SimpleTopApplication.getContext(),true);
                        LogUtil.d(TAG,"AD类型：GDT激励视频");
                    }
                }
                break;
            // This case is deliberately empty, so type 0 also reports "没有可展示的广告".
            case ADTYPE_GDT://都广点通
                break;
        }
        // Covers type 0, unknown types and the alternate turn of type 2. l is called straight away
        // with false and a fixed message.
        if (mIntent == null){
            l.result(false,"没有可展示的广告");
            return;
        }
        // Uses FLAG_ACTIVITY_NEW_TASK, so any Context can be passed, including the application
        // context.
        context.startActivity(mIntent);
    }

    public interface OnADResultListener{
        void result(boolean isSuccess,String des);
    }

    private ADSDK() {
    }

    /**
     * The reward-count values in this file default to 1 and are simply read and written under
     * their own keys.
     */
    public static void setGDTRewardNum(Context context,int gdtRewardNum) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putInt("setGDTRewardNum", gdtRewardNum).commit();
    }

    public static int getGDTRewardNum(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getInt("setGDTRewardNum", 1);
    }

    public static void setTTRewardNum(Context context,int ttRewardNum) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putInt("setTTRewardNum", ttRewardNum).commit();
    }

    public static int getTTRewardNum(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getInt("setTTRewardNum", 1);
    }


    /**
     * This flag and setShowGDTReword drive type-2 alternation in adMethod. Both start as true, so
     * the first request of each kind gets the TT activity.
     */
    public static void setShowGDT(Context context,boolean showGDT) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putBoolean("setShowGDT", showGDT).commit();
    }

    public static boolean getShowGDT(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getBoolean("setShowGDT", true);
    }

    public static void setShowGDTReword(Context context,boolean showGDT) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putBoolean("setShowGDTReword", showGDT).commit();
    }

    public static boolean getShowGDTReword(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getBoolean("setShowGDTReword", true);
    }



    /**
     * Each setter writes with commit(), which is synchronous, and ignores the boolean result.
     * Under the SharedPreferences.Editor contract, a null value removes the key, so the getter
     * then returns the static default.
     */
    public static void setT_APPID(Context context,String T_APPID) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putString("setT_APPID", T_APPID).commit();
    }

    /**
     * Returns the stored TT app id, or the T_APPID field when showAD or freshAD has never saved
     * one or saved null.
     */
    public static String getT_APPID(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString("setT_APPID", T_APPID);
    }

    public static void setT_SPLASH_ID(Context context,String T_SPLASH_ID) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putString("setT_SPLASH_ID", T_SPLASH_ID).commit();
    }

    public static String getT_SPLASH_ID(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString("setT_SPLASH_ID", T_SPLASH_ID);
    }

    public static void setT_REWARD_VIDEO_ID1(Context context,String T_REWARD_VIDEO_ID1) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putString("setT_REWARD_VIDEO_ID1", T_REWARD_VIDEO_ID1).commit();
    }

    public static String getT_REWARD_VIDEO_ID1(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString("setT_REWARD_VIDEO_ID1", T_REWARD_VIDEO_ID1);
    }

    public static void setT_REWARD_VIDEO_ID2(Context context,String T_REWARD_VIDEO_ID2) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putString("setT_REWARD_VIDEO_ID2", T_REWARD_VIDEO_ID2).commit();
    }

    public static String getT_REWARD_VIDEO_ID2(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString("setT_REWARD_VIDEO_ID2", T_REWARD_VIDEO_ID2);
    }

    public static void setT_REWARD_VIDEO_ID3(Context context,String T_REWARD_VIDEO_ID3) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putString("setT_REWARD_VIDEO_ID3", T_REWARD_VIDEO_ID3).commit();
    }

    public static String getT_REWARD_VIDEO_ID3(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString("setT_REWARD_VIDEO_ID3", T_REWARD_VIDEO_ID3);
    }

    public static void setT_REWARD_VIDEO_ID4(Context context,String T_REWARD_VIDEO_ID4) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putString("setT_REWARD_VIDEO_ID4", T_REWARD_VIDEO_ID4).commit();
    }

    public static String getT_REWARD_VIDEO_ID4(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString("setT_REWARD_VIDEO_ID4", T_REWARD_VIDEO_ID4);
    }

    public static void setT_REWARD_VIDEO_ID5(Context context,String T_REWARD_VIDEO_ID5) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putString("setT_REWARD_VIDEO_ID5", T_REWARD_VIDEO_ID5).commit();
    }

    public static String getT_REWARD_VIDEO_ID5(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString("setT_REWARD_VIDEO_ID5", T_REWARD_VIDEO_ID5);
    }


    public static void setG_APPID(Context context,String G_APPID) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putString("setG_APPID", G_APPID).commit();
    }

    public static String getG_APPID(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString("setG_APPID", G_APPID);
    }


    public static void setG_SPLASH_ID(Context context,String G_SPLASH_ID) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putString("setG_SPLASH_ID", G_SPLASH_ID).commit();
    }

    public static String getG_SPLASH_ID(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString("setG_SPLASH_ID", G_SPLASH_ID);
    }


    public static void setG_REWARD_VIDEO_ID1(Context context,String G_REWARD_VIDEO_ID1) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putString("setG_REWARD_VIDEO_ID1", G_REWARD_VIDEO_ID1).commit();
    }

    public static String getG_REWARD_VIDEO_ID1(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString("setG_REWARD_VIDEO_ID1", G_REWARD_VIDEO_ID1);
    }


    public static void setG_REWARD_VIDEO_ID2(Context context,String G_REWARD_VIDEO_ID2) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putString("setG_REWARD_VIDEO_ID2", G_REWARD_VIDEO_ID2).commit();
    }

    public static String getG_REWARD_VIDEO_ID2(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString("setG_REWARD_VIDEO_ID2", G_REWARD_VIDEO_ID2);
    }


    public static void setG_REWARD_VIDEO_ID3(Context context,String G_REWARD_VIDEO_ID3) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putString("setG_REWARD_VIDEO_ID3", G_REWARD_VIDEO_ID3).commit();
    }

    public static String getG_REWARD_VIDEO_ID3(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString("setG_REWARD_VIDEO_ID3", G_REWARD_VIDEO_ID3);
    }


    public static void setG_REWARD_VIDEO_ID4(Context context,String G_REWARD_VIDEO_ID4) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putString("setG_REWARD_VIDEO_ID4", G_REWARD_VIDEO_ID4).commit();
    }

    public static String getG_REWARD_VIDEO_ID4(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString("setG_REWARD_VIDEO_ID4", G_REWARD_VIDEO_ID4);
    }


    public static void setG_REWARD_VIDEO_ID5(Context context,String G_REWARD_VIDEO_ID5) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putString("setG_REWARD_VIDEO_ID5", G_REWARD_VIDEO_ID5).commit();
    }

    public static String getG_REWARD_VIDEO_ID5(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString("setG_REWARD_VIDEO_ID5", G_REWARD_VIDEO_ID5);
    }

    /**
     * An int value from the server bean is stored as-is, so a type outside 0 to 2 is kept and
     * later handled as "no intent".
     */
    public static void setADType(Context context,int adType) {
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putInt("setADType", adType).commit();
    }

    /**
     * The default of 1 (ADTYPE_TT) means that before any fetch, adMethod uses the TT activities.
     */
    public static int getADType(Context context) {
        return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getInt("setADType", 1);
    }

    /**
     * Returns null when the file does not exist. Otherwise it returns the text read with the
     * platform default charset, even if an error stopped the read part-way.
     */
    public static String readFileToString(File fileName){

        if (fileName.exists()){
            BufferedReader reader = null;
            InputStream in = null;
            String line = null;
            String result = "";
            try{
                in = new FileInputStream(fileName);
                reader = new BufferedReader(new InputStreamReader(in));
                while((line = reader.readLine()) != null){
                    // Lines are joined without separators, so a file holding "ab", a newline and
                    // "cd" yields "abcd". Repeated += copies the whole string on each line.
                    result += line;
                }
            }catch(Exception e){
                e.printStackTrace();
            }finally{
                try{
                    if(reader != null){
                        // The reader is closed first, which also closes the wrapped stream. The
                        // later in.close() then acts on a stream that is already closed.
                        reader.close();
                        reader = null;
                    }
                    if(in != null){
                        in.close();
                        in = null;
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
            // An empty existing file gives "", which callers can tell apart from the null returned
            // for a missing file.
            return result;
        }
        return null;
    }

}
