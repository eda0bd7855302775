/*
 * One instance, set in onCreate, serves the rest of the app as a global Context and as its data
 * layer. Booleans and ints go to the private "SimpleTop" preferences file. Function_Design rows go
 * to a SQLite table; db() opens that database lazily, first through startInit and later on any
 * query, insert or delete. Lifecycle callbacks keep mActivities in step with the live activities
 * so that exit() can finish them all.
 */
package com.raltenia.yysimpletop;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.raltenia.yysimpletop.Enity.AppInfo;
import com.raltenia.yysimpletop.Enity.Function_Design;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The application: settings in SharedPreferences, the saved functions in a SQLite table, and the
 * list of open activities that exit() closes.
 */
public class SimpleTopApplication extends Application {

    /**
     * Null until the framework runs onCreate; getInstance and getContext return it as is.
     */
    private static SimpleTopApplication mInstance;
    /**
     * Holds each activity from its create callback until its destroy callback.
     */
    private final List<Activity> mActivities = new ArrayList<>();
    /**
     * Opened once by db() and then kept open; null until the first database call.
     */
    private SQLiteDatabase mDb;

    public static SimpleTopApplication getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on create and removed on destroy, so the list holds only activities that
                // have not been destroyed yet.
                mActivities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Runs once the user has agreed: opens the app's own store of functions.
     */
    public void startInit() {
        db();
    }

    //关闭所有界面
    public void exit() {
        // Loops over a copy, so removals from mActivities in onActivityDestroyed cannot change the
        // list being iterated.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }

    public boolean getBooleanData(String key) {
        // A missing key reads as false. apply() writes to disk in the background, but later reads
        // in this process already see the new value.
        return getSharedPreferences("SimpleTop", MODE_PRIVATE).getBoolean(key, false);
    }

    public void setBooleanData(String key, boolean value) {
        getSharedPreferences("SimpleTop", MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public int getIntData(String key) {
        // A missing key reads as 0.
        return getSharedPreferences("SimpleTop", MODE_PRIVATE).getInt(key, 0);
    }

    public void setIntData(String key, int value) {
        getSharedPreferences("SimpleTop", MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    private SQLiteDatabase db() {
        if (mDb == null) {
            // onCreate runs only when simpletop.db does not exist yet. With version 1 and an empty
            // onUpgrade, an existing file keeps the schema it was created with.
            mDb = new SQLiteOpenHelper(this, "simpletop.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE Function_Design (id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, title TEXT, type TEXT, message TEXT, data01 TEXT, data02 TEXT, data03 TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        }
        return mDb;
    }

    public List<Function_Design> queryAll(Class<Function_Design> cls) {
        List<Function_Design> list = new ArrayList<>();
        // Rows come back ordered by ascending id; try-with-resources closes the cursor even when a
        // column lookup throws.
        try (Cursor c = db().query("Function_Design", null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                Function_Design f = new Function_Design();
                f.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                f.setTime(c.getString(c.getColumnIndexOrThrow("time")));
                f.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
                f.setType(c.getString(c.getColumnIndexOrThrow("type")));
                f.setMessage(c.getString(c.getColumnIndexOrThrow("message")));
                f.setData01(c.getString(c.getColumnIndexOrThrow("data01")));
                f.setData02(c.getString(c.getColumnIndexOrThrow("data02")));
                f.setData03(c.getString(c.getColumnIndexOrThrow("data03")));
                list.add(f);
            }
        }
        return list;
    }

    /**
     * A row without an id is added and gets its new id; a row with one replaces the stored row.
     */
    public void insertData(Function_Design f) {
        ContentValues v = new ContentValues();
        // With id 0 the column is left out and AUTOINCREMENT assigns a new id. A non-zero id makes
        // replace delete the row with that id and insert the new values under it.
        if (f.getId() != 0) {
            v.put("id", f.getId());
        }
        v.put("time", f.getTime());
        v.put("title", f.getTitle());
        v.put("type", f.getType());
        v.put("message", f.getMessage());
        v.put("data01", f.getData01());
        v.put("data02", f.getData02());
        v.put("data03", f.getData03());
        // replace returns the row id, or -1 on error, and that value is stored in f either way.
        f.setId(db().replace("Function_Design", null, v));
    }

    public void deleteData(Function_Design f) {
        // Deletes by id alone; an object that was never saved has id 0 and matches no row.
        db().delete("Function_Design", "id = ?", new String[]{String.valueOf(f.getId())});
    }

    public void CopyToClipboard(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Replaces whatever the primary clip held; "text" is only the clip's label.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Writes the bitmap as name.png into the files folder and returns its path.
     */
    public String saveBitmpToAPPFile(Bitmap bitmap, String name) {
        // A file with the same name is overwritten. The quality value 100 does not matter for PNG,
        // which is lossless.
        File file = new File(getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is returned whether or not the write succeeded, because the exception is only
        // printed.
        return file.getPath();
    }

    //本机可启动的应用
    public List<AppInfo> getInstalledAppList(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        // MAIN plus LAUNCHER matches the entries a home screen shows, so an app with several
        // launcher activities appears once for each of them.
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppInfo> list = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            list.add(new AppInfo(info.loadIcon(pm), info.loadLabel(pm).toString(),
                    info.activityInfo.packageName, info.activityInfo.applicationInfo.uid));
        }
        return list;
    }
}
