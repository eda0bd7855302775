/*
 * Long-presses tiles on the main screen and taps entries of the popup that opens; in these tests
 * entry 0 pins a shortcut, 1 renames, 2 changes the picture and 3 deletes. Each test starts with a
 * dial tile and a navigation tile. A further test unregisters the app's MyReceiver so that no
 * answer to the pin request arrives, and checks the settings offer that follows.
 */
package com.raltenia.yysimpletop;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.yysimpletop.Enity.Function_Design;
import com.raltenia.yysimpletop.Handle.HandleData;
import com.raltenia.yysimpletop.Utils.MyReceiver;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TileMenuTest extends AppHarness {

    private RecyclerView tiles;

    @Before
    public void twoTiles() throws Exception {
        consent();
        // The saving order sets the positions: tile 0 dials 10086 and tile 1 navigates, and every
        // menu(tile, ...) call below relies on this.
        HandleData.save_op("拨号0", "1", "10086");
        HandleData.save_op("导航0", "0", "北京西站");
        tiles = start(MainActivity.class).findViewById(R.id.main_custom);
    }

    /**
     * Each idle lets the long press open the popup and lets the click run its posted work; the
     * popup's content must be a ViewGroup whose children are the entries in menu order.
     */
    private void menu(int tile, int item) {
        tiles.findViewHolderForAdapterPosition(tile).itemView.performLongClick();
        idle();
        ((ViewGroup) shadowOf(app()).getLatestPopupWindow().getContentView()).getChildAt(item).performClick();
        idle();
    }

    private static List<Function_Design> saved() {
        return app().queryAll(Function_Design.class);
    }

    @Test
    public void pinRenameChangeIconAndDelete() throws Exception {
        menu(0, 0);
        assertEquals("创建成功了", toast());
        ShortcutManager shortcuts = (ShortcutManager) app().getSystemService(Context.SHORTCUT_SERVICE);
        assertEquals("tel:10086", shortcuts.getPinnedShortcuts().get(0).getIntent().getDataString());
        assertTrue(app().getBooleanData("is"));

        // Pinning the navigation tile is refused with a toast, and the shortcut count stays at the
        // one from tile 0.
        menu(1, 0);
        assertEquals("先尝试能否在本页面点击成功", toast());
        assertEquals(1, shortcuts.getPinnedShortcuts().size());

        menu(0, 1);
        type("小明家");
        assertEquals("小明家", saved().get(0).getTitle());
        TextView title = (TextView) ((ViewGroup) tiles.findViewHolderForAdapterPosition(0).itemView).getChildAt(1);
        assertEquals("小明家", title.getText().toString());

        File picture = picture();
        // The image picker returns nothing without this permission; with it, entry 0 of the
        // picker's list is expected to be that picture.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        menu(0, 2);
        confirm();
        shadowOf(dialog()).clickOnItem(0);
        idle();
        assertEquals(picture.getPath(), saved().get(0).getData01());

        menu(1, 3);
        assertEquals(1, saved().size());
        assertEquals(2, tiles.getAdapter().getItemCount());
    }

    @Test
    public void noAnswerFromTheLauncherOffersThePermissionSettings() {
        for (ShadowApplication.Wrapper receiver : shadowOf(app()).getRegisteredReceivers()) {
            if (receiver.broadcastReceiver instanceof MyReceiver) {
                app().unregisterReceiver(receiver.broadcastReceiver);
            }
        }
        menu(0, 0);
        // idleFor moves the main looper's clock 10 seconds ahead and runs every task delayed by up
        // to that long; with the receiver gone, this brings up the permission dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("是否打开创建桌面快捷权限", shadowOf(dialog()).getTitle().toString());
        confirm();
        assertEquals(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS, nextStarted().getAction());
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("老人简洁桌面", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
