/*
 * Static helpers that start a screen by its class, show a web page inside an alert dialog, hand a
 * feedback text to a chooser and open the app's own page in a store.
 */
package com.raltenia.yysimpletop.Handle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

/**
 * Page jumps shared by the screens.
 */
public class HandleFunction01 {

    public static void Jump_Common(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    //在对话框里显示网页
    public static void Jump_web(Context context, String title, String url) {
        WebView webView = new WebView(context);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        new AlertDialog.Builder(context).setTitle(title).setView(webView).setPositiveButton("关闭", null).show();
    }

    //问题反馈：交给用户选择的应用发送
    public static void feedback(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "问题反馈");
        // The chooser lets the user pick any app that accepts plain text; only the subject is
        // filled in.
        activity.startActivity(Intent.createChooser(intent, "问题反馈"));
    }

    //检测更新：打开应用市场中本应用的页面
    public static void go_new(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // Checking resolveActivity first means no ActivityNotFoundException when no app handles
        // market links; the user gets a warning instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            ToastUtil.warning("没有可以打开的应用市场");
        }
    }
}
