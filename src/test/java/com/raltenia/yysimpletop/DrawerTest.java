/*
 * Checks the six drawer rows on MainActivity: a chooser intent, a toast when no app market exists,
 * two web documents and two list dialogs. It also checks that the drawer button finishes every
 * open screen, including a Quick_Design started later.
 */
package com.raltenia.yysimpletop;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.yysimpletop.Page.Quick_Design;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h1200dp")
public class DrawerTest extends AppHarness {

    private static String title() {
        return shadowOf(dialog()).getTitle().toString();
    }

    @Test
    public void rowsOpenTheirPagesAndTheButtonClosesEveryScreen() {
        MainActivity main = start(MainActivity.class);
        RecyclerView rows = main.findViewById(R.id.set_items);
        // Exactly six rows, so positions 0 to 5 below cover all of them.
        assertEquals(6, rows.getAdapter().getItemCount());
        clickItem(rows, 0);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        clickItem(rows, 1);
        assertEquals("没有可以打开的应用市场", toast());
        clickItem(rows, 2);
        assertEquals("《隐私政策》", title());
        // The privacy dialog's view is a WebView whose loaded page ends in /private.html.
        assertTrue(shadowOf((WebView) shadowOf(dialog()).getView()).getLastLoadedUrl().endsWith("/private.html"));
        clickItem(rows, 3);
        assertEquals("《服务协议》", title());
        clickItem(rows, 4);
        assertEquals("个人信息收集清单", title());
        // The collection list dialog's items include the INTERNET permission name.
        assertTrue(Arrays.asList(shadowOf(dialog()).getItems()).contains("android.permission.INTERNET"));
        clickItem(rows, 5);
        assertEquals("第三方信息共享清单", title());

        Quick_Design design = start(Quick_Design.class);
        // Quick_Design was started after main, yet the button on main finishes both.
        main.findViewById(R.id.set_b1).performClick();
        assertTrue(main.isFinishing());
        assertTrue(design.isFinishing());
    }
}
