/*
 * Walks a first launch with no active network. The consent dialog refuses to continue until its
 * box is checked, and tapping text spans opens the policy or toggles the box. Confirming starts
 * MainActivity, finishes FirstActivity and copies icon files once quick_mode turns 1. A second
 * launch shows no new dialog, and cancelling finishes without starting anything.
 */
package com.raltenia.yysimpletop;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.raltenia.yysimpletop.AD.FirstActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Offline, so the ad flow takes its offline path straight to MainActivity. */
public class FirstLaunchTest extends AppHarness {

    @Before
    public void offline() {
        // A null active network is how the connectivity shadow reports being offline.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void consentStoresItCopiesIconsOpensMainAndIsAskedOnce() throws Exception {
        FirstActivity first = start(FirstActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        CheckBox box = consent.findViewById(R.id.start_dialog01_check01);
        TextView msg = consent.findViewById(R.id.msg);

        consent.findViewById(R.id.tv_sure).performClick();
        assertEquals("请先同意隐私政策！", toast());
        // No activity starts while the box is unchecked.
        assertNull(nextStarted());

        // Tapping the policy span opens its dialog and leaves the box unchanged, as the next
        // assertion checks.
        tapText(msg, "隐私政策");
        assertEquals("《隐私政策》", shadowOf(dialog()).getTitle().toString());
        assertTrue(shadowOf((WebView) shadowOf(dialog()).getView()).getLastLoadedUrl().endsWith("/private.html"));
        assertFalse(box.isChecked());
        // The span of the read notice checks the box.
        tapText(msg, "我已阅读");
        assertTrue(box.isChecked());

        consent.findViewById(R.id.tv_sure).performClick();
        idle();
        assertFalse(consent.isShowing());
        assertEquals(MainActivity.class.getName(), startedClass());
        assertTrue(first.isFinishing());
        // The icons are written off the main thread, so their files are checked only after the
        // mode flag is set.
        waitFor(() -> app().getIntData("quick_mode") == 1);
        for (String icon : new String[]{"navigation", "phone", "send_msg", "light", "zoom_app"}) {
            assertTrue(icon, new File(app().getFilesDir(), icon + ".png").length() > 0);
        }

        // Counting the shown dialogs before and after shows that the second launch adds none.
        int shown = ShadowDialog.getShownDialogs().size();
        start(FirstActivity.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), startedClass());
    }

    @Test
    public void cancelClosesTheAppWithoutConsent() {
        FirstActivity first = start(FirstActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(first.isFinishing());
        assertNull(nextStarted());
    }
}
