/*
 * Starts PicFix with a file path in the datas extra and waits for its image view to get a
 * drawable, which is loaded off the main thread.
 */
package com.raltenia.yysimpletop;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.raltenia.yysimpletop.Page.PicFix;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PicFixTest extends AppHarness {

    private static ImageView show(String path) throws InterruptedException {
        ImageView image = start(PicFix.class, new Intent(app(), PicFix.class).putExtra("datas", path)).findViewById(R.id.picfix_img);
        waitFor(() -> image.getDrawable() != null);
        return image;
    }

    @Test
    public void showsThePicture() throws Exception {
        Drawable shown = show(picture().getPath()).getDrawable();
        // Cross-multiplying checks that the 8 by 6 picture kept its aspect ratio at any scale: 80
        // by 60 gives 480 on both sides.
        assertEquals(shown.getIntrinsicWidth() * 6, shown.getIntrinsicHeight() * 8);
    }

    @Test
    public void showsTheErrorDrawableWhenThePictureIsGone() throws Exception {
        // A path with no file ends in the error drawable resource.
        assertEquals(R.drawable.error, shadowOf(show("/sdcard/none.png").getDrawable()).getCreatedFromResId());
    }
}
