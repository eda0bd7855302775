/*
 * Stores eleven tiles, taps each on the main screen's list and checks the intent, toast, dialog or
 * torch state that its type produces. The type is the index capped at 9, so tiles 9 and 10 are
 * both type 9: one names an installed package and the other a missing one. A second test checks
 * the torch tile's toast when no camera has a flash.
 */
package com.raltenia.yysimpletop;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.yysimpletop.Handle.HandleData;
import com.raltenia.yysimpletop.Page.AppInfo;
import com.raltenia.yysimpletop.Page.PicFix;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 1200dp-tall screen, since RecyclerView lays out only the rows that fit and every tile here is
 * tapped by position.
 */
@Config(qualifiers = "h1200dp")
public class TileActionsTest extends AppHarness {

    @Test
    public void eachTypeRunsItsAction() {
        ComponentName clock = installApp("com.example.clock", "时钟");
        CameraManager cameras = (CameraManager) app().getSystemService(Context.CAMERA_SERVICE);
        // Camera 0 reports a flash, so the torch tile (index 6) has a camera to switch;
        // torchWithoutAFlashSaysSo registers none.
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", flash);
        // Message i is the data of tile i: index 1 is dialled and index 2 texted with the same
        // number, and index 10 names a package that is never installed.
        String[] messages = {"北京西站", "10086", "10086", "", "", "https://www.example.com/", "", "/sdcard/a.png", "", "com.example.clock", "com.example.gone"};
        for (int i = 0; i < messages.length; i++) {
            row("t" + i, String.valueOf(Math.min(i, 9)), messages[i]).setData03("body");
        }
        MainActivity main = start(MainActivity.class);
        RecyclerView tiles = main.findViewById(R.id.main_custom);

        clickItem(tiles, 0);
        assertEquals("请先安装高德地图或腾讯地图", toast());
        assertEquals(3, (int) HandleData.getstatus("quick_map"));
        // The first tap finds no map app and sets status 3; once a matching package is installed,
        // the same tile launches it and the status becomes 1.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(app().getPackageManager()).installPackage(gaode);
        clickItem(tiles, 0);
        assertEquals("com.autonavi.minimap", nextStarted().getPackage());
        assertEquals(1, (int) HandleData.getstatus("quick_map"));

        clickItem(tiles, 1);
        assertEquals("tel:10086", nextStarted().getDataString());
        clickItem(tiles, 2);
        Intent sms = nextStarted();
        assertEquals("smsto:10086", sms.getDataString());
        clickItem(tiles, 3);
        assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("连接类型"));
        clickItem(tiles, 4);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, nextStarted().getAction());
        clickItem(tiles, 5);
        assertEquals("https://www.example.com/", nextStarted().getDataString());
        // Two taps on the torch tile switch camera 0's torch on and then off again.
        clickItem(tiles, 6);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        clickItem(tiles, 6);
        assertTrue(!shadowOf(cameras).getTorchMode("0"));
        clickItem(tiles, 7);
        Intent pic = nextStarted();
        assertEquals(PicFix.class.getName(), pic.getComponent().getClassName());
        assertEquals("/sdcard/a.png", pic.getStringExtra("datas"));
        clickItem(tiles, 8);
        assertEquals(AppInfo.class.getName(), startedClass());
        clickItem(tiles, 9);
        assertEquals(clock, nextStarted().getComponent());
        clickItem(tiles, 10);
        assertEquals("无法打开此应用", toast());
    }

    @Test
    public void torchWithoutAFlashSaysSo() {
        row("手电筒", "6", "");
        clickItem(start(MainActivity.class).findViewById(R.id.main_custom), 0);
        assertEquals("没有可用的手电筒", toast());
    }
}
