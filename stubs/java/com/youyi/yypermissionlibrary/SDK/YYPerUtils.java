// Stand-in for the maker's com.youyi.yypermissionlibrary (not served by any registry), written from its callers.
package com.youyi.yypermissionlibrary.SDK;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.raltenia.yysimpletop.SimpleTopApplication;

public class YYPerUtils {
    public static boolean checkHasPermission(String permission) {
        return ContextCompat.checkSelfPermission(SimpleTopApplication.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    //外部存储可用且有读取权限
    public static boolean hasSD() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
