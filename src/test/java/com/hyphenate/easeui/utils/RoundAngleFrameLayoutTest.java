/*
 * A Robolectric test that uses native graphics, so drawing produces real pixels. It inflates a
 * list item, paints its image red and draws the rounded frame into an 80 by 80 bitmap. It then
 * checks which pixels the corner clipping keeps.
 */
package com.hyphenate.easeui.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.quatavel.wxbuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundAngleFrameLayoutTest {

    /** item_appra sets app:radius="8dp" on layout_img: its corners are cut, its middle is not. */
    @Test
    public void radiusFromLayoutCutsTheCorners() {
        Context context = RuntimeEnvironment.getApplication();
        View item = LayoutInflater.from(context).inflate(R.layout.item_appra, null);
        RoundAngleFrameLayout frame = item.findViewById(R.id.layout_img);
        ((ImageView) item.findViewById(R.id.iv_goods_pic)).setBackgroundColor(Color.RED);

        // The view is in no window, so it is measured and laid out by hand; without this its size
        // would be zero and nothing would be drawn.
        int size = View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY);
        frame.measure(size, size);
        frame.layout(0, 0, 80, 80);
        Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));

        assertEquals(Color.RED, bitmap.getPixel(40, 40));
        // (40, 0) lies mid-edge, between the two top arcs, so the clip must keep it red.
        assertEquals(Color.RED, bitmap.getPixel(40, 0));
        // Each outermost corner pixel lies outside the rounded arc and must come out fully
        // transparent, not just some colour other than red.
        for (int[] corner : new int[][] {{0, 0}, {79, 0}, {0, 79}, {79, 79}}) {
            assertEquals(0, Color.alpha(bitmap.getPixel(corner[0], corner[1])));
        }
    }
}
