// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): screen size, status bar height and
// pictures of views drawn into bitmaps.
package cn.hotapk.fastandrutils.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class FScreenUtils {

    /** {width, height} of the screen in pixels. */
    public static int[] getScreen(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The view as it shows on screen. */
    public static Bitmap snapShotView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The whole content of a scrolling view (its only child at full height) on a white ground. */
    public static Bitmap getBitmapByView(View view) {
        View content = view;
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 1) {
            content = ((ViewGroup) view).getChildAt(0);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, content.getWidth()), Math.max(1, content.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        return bitmap;
    }

    /** The activity's window without the status bar strip at the top. */
    public static Bitmap snapShotWithoutStatusBar(Activity activity) {
        Bitmap full = snapShotView(activity.getWindow().getDecorView());
        int top = Math.min(getStatusHeight(activity), full.getHeight() - 1);
        return Bitmap.createBitmap(full, 0, top, full.getWidth(), full.getHeight() - top);
    }
}
