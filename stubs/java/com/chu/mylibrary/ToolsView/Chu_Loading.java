// Stand-in for the maker's com.chu.mylibrary (not served by any registry), written from its callers:
// a loading indicator (a spinning ProgressBar in a dialog), one for the latest context asked for.
package com.chu.mylibrary.ToolsView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class Chu_Loading {
    private static Chu_Loading instance;
    private final Context context;
    private final Dialog dialog;

    private Chu_Loading(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static Chu_Loading getInstance(Context context) {
        if (instance == null || instance.context != context) instance = new Chu_Loading(context);
        return instance;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
