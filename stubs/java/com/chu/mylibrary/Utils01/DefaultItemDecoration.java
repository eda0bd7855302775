// Stand-in for the maker's com.chu.mylibrary (not served by any registry), written from its callers:
// a gap of width x height px right of and below every item, painted in the colour at alpha percent.
package com.chu.mylibrary.Utils01;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int width, height;

    public DefaultItemDecoration(int color, int width, int height, int alpha) {
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * alpha / 100);
        this.width = width;
        this.height = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, width, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            c.drawRect(v.getRight(), v.getTop(), v.getRight() + width, v.getBottom() + height, paint);
            c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + height, paint);
        }
    }
}
