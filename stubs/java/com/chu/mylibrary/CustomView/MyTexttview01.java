// Stand-in for the maker's com.chu.mylibrary (not served by any registry), written from its callers:
// a TextView whose marked parts are coloured links. Marked are every 《…》 part and the range given to
// setT_start; with none of those the whole text is the link. A link tap reports the part through
// newTextClick, then the view's own OnClickListener runs as for any tap.
package com.chu.mylibrary.CustomView;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyTexttview01 extends TextView {
    private int tStart, tEnd, tColor = Color.YELLOW;
    private OnclickColorTextListner listner;

    public interface OnclickColorTextListner {
        void newTextClick(String text);

        void newTextClick02(String text);
    }

    public MyTexttview01(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setNewclick(OnclickColorTextListner l) {
        listner = l;
        mark();
    }

    public void setT_start(int start, int end) {
        tStart = start;
        tEnd = end;
        mark();
    }

    public void setT_color(int color) {
        tColor = color;
        mark();
    }

    private void mark() {
        String text = getText().toString();
        SpannableString s = new SpannableString(text);
        Matcher m = Pattern.compile("《[^》]*》").matcher(text);
        while (m.find()) link(s, m.start(), m.end());
        if (tEnd > tStart && tEnd <= text.length() && s.getSpans(tStart, tEnd, ClickableSpan.class).length == 0)
            link(s, tStart, tEnd);
        if (s.getSpans(0, text.length(), ClickableSpan.class).length == 0) link(s, 0, text.length());
        setText(s);
    }

    private void link(SpannableString s, int start, int end) {
        String part = s.toString().substring(start, end);
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listner != null) listner.newTextClick(part);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(tColor);
            }
        }, start, end, 0);
    }
}
