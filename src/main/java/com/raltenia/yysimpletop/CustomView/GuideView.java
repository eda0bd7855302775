/*
 * show() attaches the overlay full-size to the host activity's decor view, so getContext() must be
 * an Activity; hide() detaches it again. The Builder fills in the target, the custom view, the
 * paint colour and the click callback before show(). On each layout pass the target's on-screen
 * box is stored in rect. dispatchDraw then paints everything outside that box and draws the custom
 * view on top.
 */
package com.raltenia.yysimpletop.CustomView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Guide overlay on the activity's decor view: dims the screen with the bg colour except for the
 * target's shape, and places the custom view beside the target. A tap calls the callback.
 */
public class GuideView extends FrameLayout {
    /**
     * Must be set before the first layout pass, because onLayout reads its position and size.
     */
    private View targetView;
    /**
     * Also added as a child with wrap_content size, so it is measured before onLayout places it.
     */
    private View customGuideView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The target's bounds in window coordinates; onLayout refreshes it and dispatchDraw cuts it
     * out as the hole.
     */
    private final RectF rect = new RectF();

    public GuideView(Context context) {
        super(context);
    }

    public void show() {
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The decor view starts at the window's origin, so window coordinates are ours.
        int[] loc = new int[2];
        targetView.getLocationInWindow(loc);
        rect.set(loc[0], loc[1], loc[0] + targetView.getWidth(), loc[1] + targetView.getHeight());
        int w = customGuideView.getMeasuredWidth();
        int h = customGuideView.getMeasuredHeight();
        // Right below the target, kept on screen.
        int x = Math.max(0, Math.min((int) rect.right, getWidth() - w));
        int y = Math.max(0, Math.min((int) rect.bottom, getHeight() - h));
        customGuideView.layout(x, y, x + w, y + h);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        // With EVEN_ODD, the area covered by both rectangles counts twice and stays unfilled, so
        // the target shows through.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRect(rect, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Children are drawn after the dim layer, so the custom view appears on top of it.
        super.dispatchDraw(canvas);
    }

    public enum Direction {
        RIGHT_BOTTOM
    }

    public enum MyShape {
        RECTANGULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    public static class Builder {
        /**
         * Created in newInstance; every setter writes straight into this instance, and build()
         * returns that same object.
         */
        private GuideView guideView;

        public static Builder newInstance(Context context) {
            Builder builder = new Builder();
            builder.guideView = new GuideView(context);
            return builder;
        }

        public Builder setTargetView(View view) {
            guideView.targetView = view;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guideView.customGuideView = view;
            guideView.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            return this;
        }

        // RIGHT_BOTTOM is the only direction.
        public Builder setDirction(Direction direction) {
            return this;
        }

        // RECTANGULAR is the only shape.
        public Builder setShape(MyShape shape) {
            return this;
        }

        public Builder setBgColor(int color) {
            guideView.paint.setColor(color);
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            guideView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onClickedGuideView();
                }
            });
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
