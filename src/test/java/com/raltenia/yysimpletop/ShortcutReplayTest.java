/*
 * Pins a launcher shortcut for each of four saved tiles (a dial, a network test, a torch and an
 * app) and then replays each shortcut's intent. Consent runs first, a camera with a flash is
 * registered so the torch can toggle, and the clock app is installed for the app tile. The replay
 * expects a dial action, the network dialog, a Transform screen that flips the torch and finishes,
 * and a launch of the installed app.
 */
package com.raltenia.yysimpletop;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.yysimpletop.Handle.HandleData;
import com.raltenia.yysimpletop.Page.Transform;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h1200dp")
public class ShortcutReplayTest extends AppHarness {

    @Test
    public void pinnedShortcutsReplayTheirFunctions() throws Exception {
        consent();
        ComponentName clock = installApp("com.example.clock", "时钟");
        CameraManager cameras = (CameraManager) app().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The flash flag makes camera 0 usable as a torch.
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", flash);
        HandleData.save_op("拨号0", "1", "10086");
        HandleData.save_op("自测网络0", "3", "");
        HandleData.save_op("手电筒0", "6", "");
        // The app tile needs an icon file, made from a blank 8 by 8 bitmap saved under the name
        // clock.
        HandleData.save_op03("时钟", "9", app().saveBitmpToAPPFile(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "clock"), "com.example.clock");
        for (int i = 0; i < 4; i++) {
            // Pinning a network or app tile once a pin went through closes the screen: open it anew.
            RecyclerView tiles = start(MainActivity.class).findViewById(R.id.main_custom);
            // A long press shows a popup whose first child pins the tile.
            tiles.findViewHolderForAdapterPosition(i).itemView.performLongClick();
            idle();
            ((ViewGroup) shadowOf(app()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
            idle();
        }
        Map<String, Intent> pinned = new HashMap<>();
        // Keyed by short label, so the four tile titles differ here.
        for (ShortcutInfo info : ((ShortcutManager) app().getSystemService(Context.SHORTCUT_SERVICE)).getPinnedShortcuts()) {
            pinned.put(info.getShortLabel().toString(), info.getIntent());
        }
        // Drops one pending started intent, so the later read sees only the app launch.
        nextStarted();

        assertEquals(Intent.ACTION_DIAL, pinned.get("拨号0").getAction());
        start(MainActivity.class, pinned.get("自测网络0"));
        assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("连接类型"));
        Intent torch = pinned.get("手电筒0");
        assertEquals(Transform.class.getName(), torch.getComponent().getClassName());
        assertTrue(start(Transform.class, torch).isFinishing());
        // The torch state after the first run is read rather than assumed, and the second run must
        // invert it.
        boolean first = shadowOf(cameras).getTorchMode("0");
        start(Transform.class, torch);
        assertEquals(!first, shadowOf(cameras).getTorchMode("0"));
        // The app tile's intent, replayed through MainActivity, is expected to launch the
        // installed clock activity.
        start(MainActivity.class, pinned.get("时钟"));
        assertEquals(clock, nextStarted().getComponent());
    }
}
