// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): image loading handed on to Glide
// (plain, circle-cropped, rounded corners, from resources), and saving a bitmap to the gallery.
package cn.hotapk.fastandrutils.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FImageUtils {

    private static int corner(Context context) {
        return Math.round(5 * context.getResources().getDisplayMetrics().density);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Loaded as it is, without the view's scaling being cropped away: for signatures and the like. */
    public static void loadImage1(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().dontTransform()).into(imageView);
    }

    public static void loadImageRes(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** Cropped to the view and given rounded corners. */
    public static void loadImageRadius(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(corner(context))).into(imageView);
    }

    /** Rounded corners over the whole picture. */
    public static void loadImageYuan(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new RoundedCorners(corner(context))).into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** A user's head picture: circle-cropped, and not taken from the cache, as it can change under the same address. */
    public static void loadCircleImageUserr(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform().skipMemoryCache(true)).into(imageView);
    }

    /** Writes the bitmap as a JPEG into the pictures folder and asks the media scanner to list it. */
    public static void saveToSystemGallery(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
