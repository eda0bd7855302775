/*
 * Drives the launch flow with a connected Wi-Fi network set before each test, then follows the
 * activities each screen starts. Consent is preset in the DataUtil_1 preferences, so no dialog
 * appears. The setADType value decides whether FirstActivity opens the splash screen or
 * MainActivity directly. The last test goes from MainActivity's title bar to the reward screen and
 * back.
 */
package com.raltenia.yysimpletop;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.raltenia.yysimpletop.AD.FirstActivity;
import com.raltenia.yysimpletop.AD.TouTiao.TTRewardVideoActivity;
import com.raltenia.yysimpletop.AD.TouTiao.TTSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** With a network the ad flow goes through the config and ad SDK stand-ins to the ad screens. */
public class AdFlowTest extends AppHarness {

    @Before
    public void online() {
        // Robolectric's shadow connectivity manager reports whatever active network is set here,
        // so the app sees itself as online.
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void splashAfterConsentEndsInMain() {
        // commit writes synchronously, so the consent flag is in place before FirstActivity reads
        // it.
        app().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putBoolean("data", true).commit();
        FirstActivity first = start(FirstActivity.class);
        Intent splash = nextStarted();
        assertEquals(TTSplashActivity.class.getName(), splash.getComponent().getClassName());
        // The splash screen is expected to finish during setup and start MainActivity, leaving
        // FirstActivity finishing as well.
        assertTrue(start(TTSplashActivity.class, splash).isFinishing());
        assertEquals(MainActivity.class.getName(), startedClass());
        assertTrue(first.isFinishing());
    }

    @Test
    public void splashTurnsWithNoTTAdGoStraightToMain() {
        SharedPreferences prefs = app().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // With type 0 the first launch skips the splash. With type 2 the next launch shows it, and
        // a third launch is still expected to go straight to MainActivity.
        prefs.edit().putBoolean("data", true).putInt("setADType", 0).commit();
        start(FirstActivity.class);
        assertEquals(MainActivity.class.getName(), startedClass());
        prefs.edit().putInt("setADType", 2).commit();
        start(FirstActivity.class);
        Intent splash = nextStarted();
        assertEquals(TTSplashActivity.class.getName(), splash.getComponent().getClassName());
        start(TTSplashActivity.class, splash);
        assertEquals(MainActivity.class.getName(), startedClass());
        start(FirstActivity.class);
        assertEquals(MainActivity.class.getName(), startedClass());
    }

    @Test
    public void rewardFromTheTitleBarMenuThanksAndResetsTheCount() {
        // A count of 4 is stored first, so the final assertion shows that the reward reset it to
        // 0.
        app().setIntData("quickcount", 4);
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.main_titlebar)).getChildAt(2).performClick();
        idle();
        Intent reward = nextStarted();
        assertEquals(TTRewardVideoActivity.class.getName(), reward.getComponent().getClassName());
        assertTrue(start(TTRewardVideoActivity.class, reward).isFinishing());
        assertEquals("感谢支持！", toast());
        assertEquals(0, app().getIntData("quickcount"));
    }
}
