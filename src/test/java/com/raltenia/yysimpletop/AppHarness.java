/*
 * Gives every screen test a Robolectric runner and static helpers that start activities, drain the
 * main looper and read what the app showed or started. Several helpers call idle after acting,
 * because clicks and lifecycle steps post work that only runs when the looper is drained. Started
 * intents, toasts and dialogs are read from Robolectric's shadows, which keep the latest of each,
 * so a test reads them right after the step that caused them. Other helpers set up data: launcher
 * apps, a picture file and database rows.
 */
package com.raltenia.yysimpletop;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.yysimpletop.AD.FirstActivity;
import com.raltenia.yysimpletop.Enity.Function_Design;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests share: starting screens, reading toasts and dialogs, tapping views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    static SimpleTopApplication app() {
        return SimpleTopApplication.getInstance();
    }

    static void idle() {
        // Runs the tasks queued on the main looper that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for work a background thread hands back to the main thread. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times with 25 ms sleeps, about 5 seconds in all. Each round drains the
        // main looper so that results posted back from a background thread get delivered. The
        // final assertion fails the test on timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the activity is fully
        // shown when it is returned.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> cls) {
        // The default intent names the activity class explicitly and carries no extras.
        return start(cls, new Intent(app(), cls));
    }

    static Intent nextStarted() {
        // Returns started intents one at a time in the order they were started, or null when none
        // is left; each intent read is consumed.
        return shadowOf(app()).getNextStartedActivity();
    }

    static String startedClass() {
        // Throws a NullPointerException when nothing was started, so calling it also fails the
        // test in that case.
        return nextStarted().getComponent().getClassName();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void press(int which) {
        // which takes a DialogInterface button constant, and the latest alert dialog must have
        // that button.
        dialog().getButton(which).performClick();
        idle();
    }

    static void confirm() {
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /** Agrees in the consent dialog of a first launch and waits for init_data's icons. */
    static void consent() throws InterruptedException {
        // Expects a launch with no stored consent, where FirstActivity shows its consent dialog.
        start(FirstActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The box is checked before the confirm button is clicked; with it unchecked the button
        // only shows a toast.
        dialog.findViewById(R.id.start_dialog01_check01).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        // quick_mode turning 1 marks the end of the background setup.
        waitFor(() -> app().getIntData("quick_mode") == 1);
        // Drops the intent FirstActivity started, so later nextStarted calls see only the test's
        // own steps.
        nextStarted();
    }

    /** Installs an app with a launcher activity. */
    static ComponentName installApp(String pkg, String label) {
        // The launcher activity is named by appending .Main to the package, e.g.
        // com.example.clock.Main.
        ComponentName cn = new ComponentName(pkg, pkg + ".Main");
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        ActivityInfo activity = pm.addActivityIfNotPresent(cn);
        activity.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN and LAUNCHER filter makes the activity appear in queries for launchable apps.
        pm.addIntentFilterForActivity(cn, filter);
        return cn;
    }

    /** Types into the latest dialog's text field(s), then confirms. */
    static void type(String... texts) {
        View view = shadowOf(dialog()).getView();
        for (int i = 0; i < texts.length; i++) {
            ((EditText) (view instanceof EditText ? view : ((ViewGroup) view).getChildAt(i))).setText(texts[i]);
        }
        confirm();
    }

    /** Saves a picture into the shared Pictures folder, where the picker looks. */
    static File picture() throws IOException {
        // Writes an 8 by 6 PNG; PicFixTest's aspect check relies on that size.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "a.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    static Function_Design row(String title, String type, String message) {
        Function_Design f = new Function_Design();
        f.setTitle(title);
        f.setType(type);
        f.setMessage(message);
        // data02 is built from the title, e.g. id-拨号0 for 拨号0.
        f.setData02("id-" + title);
        // The row is stored at once, so any screen started afterwards lists it.
        app().insertData(f);
        return f;
    }

    static void clickItem(RecyclerView list, int position) {
        // A view holder exists only for positions that are laid out, so an off-screen position
        // throws a NullPointerException here; several tests use a tall h1200dp screen for this
        // reason.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Where the row with the given title shows. */
    static int positionOf(RecyclerView list, String label) {
        // The loop stops only on a match; with no matching row it goes past the laid-out holders
        // and throws.
        for (int i = 0; ; i++) {
            // Expects each row's second child to be a view group whose first child is the title
            // text.
            ViewGroup texts = (ViewGroup) ((ViewGroup) list.findViewHolderForAdapterPosition(i).itemView).getChildAt(1);
            if (((TextView) texts.getChildAt(0)).getText().toString().equals(label)) {
                return i;
            }
        }
    }

    /** A finger tap on the given part of a text view's text. */
    static void tapText(TextView view, String part) {
        // One past the start lands inside the part, e.g. a part at index 4 gives offset 5, so the
        // tap hits the span rather than its edge.
        int offset = view.getText().toString().indexOf(part) + 1;
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        // Layout coordinates are relative to the text area, so the padding is added to reach view
        // coordinates; y is the middle of the line.
        float x = layout.getPrimaryHorizontal(offset) + view.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        // A down and an up at one point 10 ms apart make a tap, and clickable spans act on the up
        // event.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
