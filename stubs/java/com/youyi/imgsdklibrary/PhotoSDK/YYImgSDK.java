// Stand-in for the maker's com.youyi.imgsdklibrary (not served by any registry), written from its callers:
// picks one image file from the shared Pictures and DCIM folders through a list dialog. The folder,
// flag and count of the maker's picker (save folder, camera/crop, how many) are not used here.
package com.youyi.imgsdklibrary.PhotoSDK;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

import com.youyi.imgsdklibrary.data.ImageBean;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YYImgSDK {
    private final Context context;

    private YYImgSDK(Context context) {
        this.context = context;
    }

    public static YYImgSDK getInstance(Context context) {
        return new YYImgSDK(context);
    }

    public interface OnPicListener {
        void result(boolean status, String path, List<ImageBean> list);
    }

    public void chosePic(String folder, boolean flag, int count, OnPicListener listener) {
        // Without the storage permission the images can't be listed: ask for it, the user picks again.
        if (!YYPerUtils.checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            listener.result(false, null, new ArrayList<>());
            return;
        }
        List<File> files = new ArrayList<>();
        find(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        find(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        if (files.isEmpty()) {
            listener.result(false, null, new ArrayList<>());
            return;
        }
        String[] names = new String[files.size()];
        for (int i = 0; i < names.length; i++) names[i] = files.get(i).getName();
        new AlertDialog.Builder(context).setTitle("选择图片")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String path = files.get(which).getAbsolutePath();
                        listener.result(true, path, Collections.singletonList(new ImageBean(path)));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.result(false, null, new ArrayList<>());
                    }
                }).setCancelable(false).show();
    }

    private static void find(File dir, List<File> files) {
        File[] list = dir.listFiles();
        if (list == null) return;
        for (File f : list) {
            if (f.isDirectory()) find(f, files);
            else if (f.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|bmp|webp)")) files.add(f);
        }
    }
}
