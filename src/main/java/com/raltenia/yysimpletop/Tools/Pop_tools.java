package com.raltenia.yysimpletop.Tools;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Pop_tools {

    /**
     * A centred dialog with two input fields. Confirm hands both texts and the dialog to the
     * listener, which dismisses it when the input is valid; cancel just dismisses.
     */
    public static void Showcenter(Context context, String title, String hint1, String hint2, String cancel, String confirm, OnListner listner) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(50, 20, 50, 0);
        EditText edit1 = new EditText(context);
        edit1.setHint(hint1);
        EditText edit2 = new EditText(context);
        edit2.setHint(hint2);
        layout.addView(edit1);
        layout.addView(edit2);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(layout)
                .setNegativeButton(cancel, null)
                .setPositiveButton(confirm, null)
                .show();
        // Replaces the button's own handler so an invalid input keeps the dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.result(edit1.getText().toString(), edit2.getText().toString(), dialog);
            }
        });
    }

    public interface OnListner {
        void result(String s1, String s2, Dialog v);
    }
}
