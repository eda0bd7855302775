/*
 * Holds the icon, label, package name and uid of one launcher entry; the uid is fixed at
 * construction and can only be read.
 */
package com.raltenia.yysimpletop.Enity;

import android.graphics.drawable.Drawable;

/**
 * One launchable app of the device.
 */
public class AppInfo {
    public Drawable icon;
    public String label;
    public String package_name;
    private int uid;

    public AppInfo(Drawable icon, String label, String package_name, int uid) {
        this.icon = icon;
        this.label = label;
        this.package_name = package_name;
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }
}
