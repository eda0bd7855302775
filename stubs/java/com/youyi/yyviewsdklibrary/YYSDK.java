// Stand-in for the maker's com.youyi.yyviewsdklibrary (not served by any registry), written from its callers.
package com.youyi.yyviewsdklibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnInputConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class YYSDK {
    private static final YYSDK INSTANCE = new YYSDK();

    public static YYSDK getInstance() {
        return INSTANCE;
    }

    // cancelable: back and a tap outside close the dialog; showCancel: show the cancel button.
    public void showSure(Context context, String title, String message, String cancelText, String confirmText,
                         boolean cancelable, boolean showCancel, OnConfirmListener confirm, OnCancelListener cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirm.onConfirm();
                    }
                });
        if (showCancel) {
            builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancel.onCancel();
                }
            });
        }
        builder.show();
    }

    public void showEdit(Context context, String title, String hint, String text, OnInputConfirmListener listener) {
        EditText edit = new EditText(context);
        edit.setHint(hint);
        edit.setText(text);
        new AlertDialog.Builder(context).setTitle(title).setView(edit)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm(edit.getText().toString());
                    }
                }).show();
    }

    // 个人信息收集清单: the permissions the app's manifest declares.
    public void jumpShareList(Context context) {
        List<String> items = new ArrayList<>();
        String[] perms = info(context, PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (perms != null) {
            for (String p : perms) items.add(p);
        }
        showList(context, "个人信息收集清单", items);
    }

    // 第三方信息共享清单: the declared components whose class is outside the app's package.
    public void jumpShareSDK(Context context) {
        PackageInfo pi = info(context, PackageManager.GET_ACTIVITIES | PackageManager.GET_RECEIVERS | PackageManager.GET_SERVICES);
        List<String> items = new ArrayList<>();
        for (ComponentInfo[] group : new ComponentInfo[][]{pi.activities, pi.receivers, pi.services}) {
            if (group == null) continue;
            for (ComponentInfo c : group) {
                if (!c.name.startsWith(context.getPackageName() + ".")) items.add(c.name);
            }
        }
        showList(context, "第三方信息共享清单", items);
    }

    private PackageInfo info(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private void showList(Context context, String title, List<String> items) {
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(items.toArray(new String[0]), null)
                .setPositiveButton("确定", null).show();
    }
}
