/*
 * Checks MainActivity's tile grid, its column-mode spinner, the usage tip and the title-bar back
 * button. Rows inserted through row appear as tiles, followed by one extra item that starts
 * Quick_Design, and the list reloads on resume. The spinner's choice is stored as quick_mode and
 * sets the grid's span count. The tip goes away for good once its dialog is confirmed with tips01
 * at 3.
 */
package com.raltenia.yysimpletop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.yysimpletop.Page.Quick_Design;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppHarness {

    private static int columns(MainActivity main) {
        // The grid manager's span count is the number of tile columns.
        return ((GridLayoutManager) ((RecyclerView) main.findViewById(R.id.main_custom)).getLayoutManager()).getSpanCount();
    }

    @Test
    public void tilesAddTileModeAndReloadOnResume() {
        row("拨号0", "1", "10086");
        row("自测网络0", "3", "");
        // Built through a controller so the test can later pause and resume this same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = controller.get();
        RecyclerView tiles = main.findViewById(R.id.main_custom);
        // Two rows plus the extra item make three.
        assertEquals(3, tiles.getAdapter().getItemCount());
        assertEquals("拨号0", ((TextView) ((ViewGroup) tiles.findViewHolderForAdapterPosition(0).itemView).getChildAt(1)).getText().toString());
        clickItem(tiles, 2);
        assertEquals(Quick_Design.class.getName(), startedClass());

        // Three columns before any mode is chosen.
        assertEquals(3, columns(main));
        ((Spinner) main.findViewById(R.id.main_mode)).setSelection(2);
        idle();
        assertEquals(1, columns(main));
        assertEquals(2, app().getIntData("quick_mode"));
        assertEquals(1, columns(start(MainActivity.class)));

        row("导航0", "0", "北京西站");
        // Pausing and resuming reloads the rows, so the row inserted after startup shows as a
        // fourth item.
        controller.pause().resume();
        idle();
        assertEquals(4, tiles.getAdapter().getItemCount());
    }

    @Test
    public void usageTipOpensItsDialogAndGoesForGoodAfterTheThirdTime() {
        MainActivity main = start(MainActivity.class);
        TextView tip = main.findViewById(R.id.main_tips);
        tapText(tip, "点击查看使用说明");
        assertEquals("使用说明", shadowOf(dialog()).getTitle().toString());
        confirm();
        assertEquals(View.GONE, tip.getVisibility());
        // After one viewing tips02 stays false, and the tip shows again on the next start.
        assertFalse(app().getBooleanData("tips02"));
        assertEquals(View.VISIBLE, ((View) start(MainActivity.class).findViewById(R.id.main_tips)).getVisibility());

        // With tips01 already at 3, confirming the tip dialog sets tips02, and later starts keep
        // the tip hidden.
        app().setIntData("tips01", 3);
        tip = start(MainActivity.class).findViewById(R.id.main_tips);
        tapText(tip, "点击查看使用说明");
        confirm();
        assertTrue(app().getBooleanData("tips02"));
        assertEquals(View.GONE, ((View) start(MainActivity.class).findViewById(R.id.main_tips)).getVisibility());
    }

    @Test
    public void titleBarBackOpensTheDrawer() {
        MainActivity main = start(MainActivity.class);
        DrawerLayout drawer = main.findViewById(R.id.main_drawer_layout);
        int[] state = {DrawerLayout.STATE_IDLE};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                state[0] = newState;
            }
        });
        ((ViewGroup) main.findViewById(R.id.main_titlebar)).getChildAt(0).performClick();
        // SETTLING means the drawer began moving open; the listener keeps only the latest state.
        assertEquals(DrawerLayout.STATE_SETTLING, state[0]);
    }
}
