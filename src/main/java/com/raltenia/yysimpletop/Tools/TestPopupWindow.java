/*
 * Builds one padded black TextView per string, stacks them in a vertical layout on a white
 * background and sizes the window to fit. Because the popup is focusable and touchable outside, a
 * tap outside it or a back press closes it.
 */
package com.raltenia.yysimpletop.Tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A popup menu listing the given strings; a tap reports the item's index.
 */
public class TestPopupWindow extends PopupWindow {
    private OnclickListner listner;

    public TestPopupWindow(Context context, List<String> items) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            // Copied into a final local so that each click handler reports its own row index.
            final int index = i;
            TextView textView = new TextView(context);
            textView.setText(items.get(i));
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(18);
            textView.setPadding(40, 25, 40, 25);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so setClick can be called after
                    // construction, as long as it happens before any tap.
                    listner.click(index);
                }
            });
            layout.addView(textView);
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setClick(OnclickListner listner) {
        this.listner = listner;
    }

    public interface OnclickListner {
        void click(int index);
    }
}
