/*
 * Checks whether either of two map apps is installed, and builds view intents that ask one of them
 * to plan a route to a named destination. The install checks go through the application context's
 * package manager. The intent builders use the caller's context only for its package name. Each
 * intent is pinned to its map app's package, so starting it fails unless the matching install
 * check returns true.
 */
package com.raltenia.yysimpletop.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.raltenia.yysimpletop.SimpleTopApplication;

/**
 * Navigation intents for the Gaode (AMap) and Tencent map apps.
 */
public class MapUtil {

    public static boolean isGdMapInstalled() {
        return isInstalled("com.autonavi.minimap");
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled("com.tencent.map");
    }

    private static boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception becomes false.
            SimpleTopApplication.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //高德地图导航到目的地
    public static Intent openGaoDeNavi_(Context context, String dname) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?sourceApplication="
                + context.getPackageName() + "&dname=" + Uri.encode(dname) + "&dev=0&t=0"));
        intent.setPackage("com.autonavi.minimap");
        return intent;
    }

    //腾讯地图导航到目的地，坐标为0时按名称查找
    public static Intent openTencentMap_(Context context, double dlat, double dlon, String dname) {
        // With both coordinates zero the target goes by name only: (0, 0, "X") gives to=X with no
        // tocoord. Any other pair, such as (39.9, 116.3), adds tocoord=39.9,116.3.
        String to = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(dname)
                + (dlat == 0 && dlon == 0 ? "" : "&tocoord=" + dlat + "," + dlon) + "&referer=" + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(to));
        intent.setPackage("com.tencent.map");
        return intent;
    }
}
