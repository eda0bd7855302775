/*
 * Shows one image full screen: Glide loads the "datas" intent extra into the ImageView and falls
 * back to an error drawable when the load fails.
 */
package com.raltenia.yysimpletop.Page;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.raltenia.yysimpletop.R;
import com.raltenia.yysimpletop.Utils.BaseActivity;

public class PicFix extends BaseActivity {

    private ImageView mPicfixImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_fix);
        // The fullscreen flag hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        init();
    }

    public void init(){
        mPicfixImg = findViewById(R.id.picfix_img);
        String bg_url = getIntent().getStringExtra("datas");
        Glide.with(this).load(bg_url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // The error drawable is set on the target directly, and returning true tells Glide
                // the failure is handled, so it skips its own error handling.
                target.onLoadFailed(ContextCompat.getDrawable(PicFix.this, R.drawable.error));
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide deliver the loaded drawable to the ImageView as
                // usual.
                return false;
            }
        }).into(mPicfixImg);
    }
}
