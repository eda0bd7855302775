// Stand-in for the maker's com.chu.mylibrary (not served by any registry), written from its callers:
// a dialog showing the layout, already shown when returned.
package com.chu.mylibrary.Utils01;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class LayoutDialogUtil {
    public static Dialog createDialog(Context context, int layoutId) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        dialog.show();
        return dialog;
    }
}
