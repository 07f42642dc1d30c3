/*
 * Sizes an ImageView to the screen width and scales its height by the bitmap's aspect ratio, then
 * shows the bitmap cropped to the center.
 */
package com.quatavel.wxbuser.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * 缩放合并后的图片以适应屏幕大小
 */
public class FLongImage {

    /**
     * 缩放图片
     *
     * @param activity  上下文
     * @param mImageVie 图片控件
     * @param bitmap    需要缩放的图片
     */
    public static void setImageViewWideHigh(Activity activity, ImageView mImageVie, Bitmap bitmap) {
        // The view must already have layout parameters, since they are edited here and then
        // applied again.
        ViewGroup.LayoutParams lp = mImageVie.getLayoutParams();
//		获取压缩文件的宽和高
        float Width = bitmap.getWidth();
        float Height = bitmap.getHeight();
        float beilv = 0;
        beilv = Height / Width;
//		获取屏幕的宽和高
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;// 宽度
        int height = dm.heightPixels;// 高度
        lp.width = width;
        // For a 500x1500 bitmap the ratio is 3, so on a screen 1080 pixels wide the view becomes
        // 1080 by 3240.
        lp.height = (int) (width * beilv);

        mImageVie.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageVie.setAdjustViewBounds(true);
        mImageVie.setLayoutParams(lp);
        mImageVie.setImageBitmap(bitmap);
    }

}
