/*
 * Each static method turns a tile's click into one action: an Intent to another app or screen, a
 * dialog, or a system service call. go_where records the map app it picked under the "quick_map"
 * status through HandleData. LightSwitch keeps the torch state in mLightOn between calls. PicFixed
 * and QueryApp add FLAG_ACTIVITY_NEW_TASK so they can start a screen from a context that is not an
 * activity.
 */
package com.raltenia.yysimpletop.Handle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;

import com.raltenia.yysimpletop.Page.AppInfo;
import com.raltenia.yysimpletop.Page.PicFix;
import com.raltenia.yysimpletop.Utils.MapUtil;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

/**
 * What a tile does when it is clicked, one method per function type.
 */
public class ListenerOP {

    /**
     * The torch state as last set by LightSwitch; it starts false and only LightSwitch changes it.
     */
    private static boolean mLightOn;

    //地图导航：高德优先，其次腾讯；"quick_map" 记下用了哪个（3 为都没有）
    public static void go_where(Activity activity, String dname) {
        if (MapUtil.isGdMapInstalled()) {
            HandleData.setstatus("quick_map", 1);
            activity.startActivity(MapUtil.openGaoDeNavi_(activity, dname));
        } else if (MapUtil.isTencentMapInstalled()) {
            HandleData.setstatus("quick_map", 2);
            activity.startActivity(MapUtil.openTencentMap_(activity, 0.0, 0.0, dname));
        } else {
            HandleData.setstatus("quick_map", 3);
            ToastUtil.warning("请先安装高德地图或腾讯地图");
        }
    }

    public static void CallNumber(Activity activity, String phone) {
        // ACTION_DIAL only fills in the dialer, so the user still presses call and no call
        // permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void SendMsg(Activity activity, String phone, String body) {
        // smsto: opens a messaging app with the recipient already set, and the sms_body extra
        // pre-fills the text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", body);
        activity.startActivity(intent);
    }

    //显示当前网络的连接类型与网速
    public static void TestNetWork(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        String msg;
        // A null info means there is no active network; in that case, or when the network is not
        // connected, the dialog shows the no-connection message.
        if (info == null || !info.isConnected()) {
            msg = "当前没有网络连接";
        } else {
            // The bandwidths are NetworkCapabilities estimates in Kbps; when the capabilities are
            // null the speed reads as unknown.
            msg = "连接类型：" + info.getTypeName() + "\n网速：" + (caps == null ? "未知" : "下行 "
                    + caps.getLinkDownstreamBandwidthKbps() + " Kbps，上行 " + caps.getLinkUpstreamBandwidthKbps() + " Kbps");
        }
        new AlertDialog.Builder(activity).setTitle("自测网络").setMessage(msg).setPositiveButton("确定", null).show();
    }

    public static void ConnectNetWork(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    public static void openUrlInBrowser(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    //手电筒开关
    public static void LightSwitch(Context context) {
        CameraManager cm = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cm.getCameraIdList()) {
                // Boolean.TRUE.equals treats a missing characteristic as no flash. The first
                // camera with a flash is toggled and the method returns, so the toast below runs
                // only when no camera has a flash or an exception was thrown.
                if (Boolean.TRUE.equals(cm.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cm.setTorchMode(id, !mLightOn);
                    // The state flips only after setTorchMode returns; if the call throws,
                    // mLightOn keeps its old value.
                    mLightOn = !mLightOn;
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtil.warning("没有可用的手电筒");
    }

    public static void PicFixed(Context context, String path) {
        Intent intent = new Intent(context, PicFix.class);
        // The image path travels under the "datas" key.
        intent.putExtra("datas", path);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void QueryApp(Context context) {
        Intent intent = new Intent(context, AppInfo.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
