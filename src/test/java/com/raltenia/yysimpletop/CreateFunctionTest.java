/*
 * Exercises the Quick_Design screen, whose rows follow the order of the
 * Custom_Enums.Function_Design values, on a tall h1200dp screen so every row is laid out. The main
 * test taps each function and answers its dialog. It then expects the saved rows' types to read 0
 * to 8 in tap order, each shown as a tile on MainActivity. Other tests check that bad phone
 * numbers or links save nothing, and that search narrows the list.
 */
package com.raltenia.yysimpletop;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.yysimpletop.Enity.Custom_Enums;
import com.raltenia.yysimpletop.Enity.Function_Design;
import com.raltenia.yysimpletop.Page.AppInfo;
import com.raltenia.yysimpletop.Page.Quick_Design;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h1200dp")
public class CreateFunctionTest extends AppHarness {

    private RecyclerView list;

    @Before
    public void openDesigner() {
        // Each test starts on a fresh designer screen; consent, where needed, happens inside the
        // test.
        list = start(Quick_Design.class).findViewById(R.id.desgin_custom);
    }

    private void tap(String title) {
        Custom_Enums.Function_Design[] all = Custom_Enums.Function_Design.values();
        for (int i = 0; i < all.length; i++) {
            // Matches on the enum's t1 text and uses the enum index as the row position. That
            // holds only while the list is not filtered.
            if (all[i].getT1().equals(title)) {
                clickItem(list, i);
            }
        }
    }

    private static List<Function_Design> saved() {
        return app().queryAll(Function_Design.class);
    }

    @Test
    public void eachTitleSavesItsFunctionAndShowsAsATile() throws Exception {
        consent();
        // Grants the Wi-Fi change and storage read permissions that the network and picture
        // functions use.
        shadowOf(app()).grantPermissions(Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File picture = picture();
        tap("导航");
        type("北京西站");
        tap("打电话");
        type("10086");
        tap("发短信");
        // Two fields: the number goes first, then the message, following type's child order.
        type("13800138000", "我到家了");
        tap("自测网络");
        // The network test and connect functions each take only a confirmation.
        confirm();
        tap("连接网络");
        confirm();
        tap("跳转浏览器");
        type("https://www.example.com/a");
        tap("手电筒开关");
        tap("固定图片");
        confirm();
        // The picture function shows a list, and item 0 is expected to be the picture written
        // above.
        shadowOf(dialog()).clickOnItem(0);
        idle();
        tap("本机软件搜索");
        tap("添加应用");
        // Adding an app saves no row; it starts AppInfo with op 1.
        Intent add = nextStarted();
        assertEquals(AppInfo.class.getName(), add.getComponent().getClassName());
        assertEquals(1, add.getIntExtra("op", 0));

        StringBuilder types = new StringBuilder();
        for (Function_Design f : saved()) {
            types.append(f.getType());
        }
        // Nine rows with types 0 to 8 in tap order, e.g. the navigation row is 0 and the app
        // search row is 8.
        assertEquals("012345678", types.toString());
        assertEquals("北京西站", saved().get(0).getMessage());
        assertEquals("我到家了", saved().get(2).getData03());
        assertEquals(picture.getPath(), saved().get(7).getMessage());

        RecyclerView tiles = start(MainActivity.class).findViewById(R.id.main_custom);
        // Nine saved tiles plus one extra item, which HomeTest shows to be the entry that opens
        // Quick_Design.
        assertEquals(10, tiles.getAdapter().getItemCount());
        for (int i = 0; i < 9; i++) {
            ImageView icon = (ImageView) ((ViewGroup) tiles.findViewHolderForAdapterPosition(i).itemView).getChildAt(0);
            // The cast to BitmapDrawable also checks that each tile icon is a bitmap.
            assertNotNull("tile " + i, ((BitmapDrawable) icon.getDrawable()).getBitmap());
        }
    }

    @Test
    public void badPhoneOrUrlSavesNothing() {
        tap("打电话");
        type("12345");
        // 12345 fails phone validation, as HandleDataTest also shows.
        assertEquals("电话格式不对", toast());
        tap("发短信");
        type("abc", "hi");
        assertEquals("电话格式不对", toast());
        // The message dialog stays open after the rejected number.
        assertTrue(dialog().isShowing());
        tap("跳转浏览器");
        // A link without a scheme is rejected.
        type("www.example.com");
        assertEquals("链接格式不对", toast());
        assertEquals(0, saved().size());
    }

    @Test
    public void searchNarrowsTheListAndATapRunsTheShownTitle() {
        list.getRootView().findViewById(R.id.design_searchopen).performClick();
        ViewGroup search = list.getRootView().findViewById(R.id.design_search);
        ((EditText) search.getChildAt(0)).setText("网络");
        idle();
        // The search text matches two titles, and the network test row comes first.
        assertEquals(2, list.getAdapter().getItemCount());
        clickItem(list, 0);
        confirm();
        assertEquals("3", saved().get(0).getType());
        // After the long click the row is found again by title, and the same function saves a
        // second row of type 3.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        clickItem(list, positionOf(list, "自测网络"));
        confirm();
        assertEquals("3", saved().get(1).getType());
    }
}
