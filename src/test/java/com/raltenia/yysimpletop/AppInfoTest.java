/*
 * Opens the AppInfo app list with two launcher apps installed, in mode 0 for launching and mode 1
 * for adding. The helper waits for at least two rows because the list is filled off the main
 * thread. Mode 0 is checked for search narrowing, clearing and launching. Mode 1 is checked for
 * its confirm dialog and the tile it saves.
 */
package com.raltenia.yysimpletop;

import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.yysimpletop.Enity.Function_Design;
import com.raltenia.yysimpletop.Page.AppInfo;

import org.junit.Test;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppInfoTest extends AppHarness {

    private static RecyclerView open(int op) throws InterruptedException {
        // The op extra picks the mode; these tests use 0 and 1.
        RecyclerView list = start(AppInfo.class, new Intent(app(), AppInfo.class).putExtra("op", op)).findViewById(R.id.allindo_custom);
        // At least two rows means the loading has delivered the installed apps.
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        return list;
    }

    @Test
    public void listsAppsSearchNarrowsAndAClickLaunches() throws Exception {
        ComponentName clock = installApp("com.example.clock", "时钟");
        ComponentName notes = installApp("com.example.notes", "便签");
        RecyclerView list = open(0);
        int all = list.getAdapter().getItemCount();
        ViewGroup titleBar = list.getRootView().findViewById(R.id.allinfo_titlebar);
        // The third title-bar child opens the search bar. The bar's first child is the text field
        // and its second clears the search.
        titleBar.getChildAt(2).performClick();
        ViewGroup search = list.getRootView().findViewById(R.id.allinfo_search_view);
        ((EditText) search.getChildAt(0)).setText("时钟");
        idle();
        // Typing the full label narrows the list to the one matching app.
        assertEquals(1, list.getAdapter().getItemCount());
        clickItem(list, 0);
        assertEquals(clock, nextStarted().getComponent());
        search.getChildAt(1).performClick();
        idle();
        // Clearing the search restores the full count read before searching.
        assertEquals(all, list.getAdapter().getItemCount());
        ((EditText) search.getChildAt(0)).setText("便签");
        idle();
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        // The row is found by label after the long click, so the test does not assume its position
        // at that point.
        clickItem(list, positionOf(list, "便签"));
        assertEquals(notes, nextStarted().getComponent());
    }

    @Test
    public void addModeAsksThenSavesTheAppAsATile() throws Exception {
        installApp("com.example.clock", "时钟");
        installApp("com.example.notes", "便签");
        RecyclerView list = open(1);
        clickItem(list, positionOf(list, "时钟"));
        assertEquals("是否添加时钟应用", shadowOf(dialog()).getMessage().toString());
        confirm();
        List<Function_Design> saved = app().queryAll(Function_Design.class);
        // Type 9 marks an app tile. Its message holds the package name, and data01 holds the path
        // of a non-empty icon file written for it.
        assertEquals("9", saved.get(0).getType());
        assertEquals("com.example.clock", saved.get(0).getMessage());
        assertTrue(new File(saved.get(0).getData01()).length() > 0);
    }
}
