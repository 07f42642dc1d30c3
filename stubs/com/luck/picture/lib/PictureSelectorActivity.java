// Stand-in for the PictureSelector library (com.luck.picture.lib): the picker screen. This machine has
// no gallery or camera: the files on offer are those the system property picker.files names
// (absolute paths, comma-separated). It takes those of the asked kind that exist, up to the asked
// number, crops and compresses pictures when asked, and finishes with them as RESULT_OK; with fewer
// than the least number asked for, it finishes as RESULT_CANCELED.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent asked = getIntent();
        int kind = asked.getIntExtra(PictureSelectionModel.KIND, PictureMimeType.ofAll());
        int max = asked.getIntExtra(PictureSelectionModel.MAX, 9);
        boolean gif = asked.getBooleanExtra(PictureSelectionModel.GIF, false);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : offered()) {
            String mime = PictureMimeType.fromPath(path);
            if (picked.size() >= max || !PictureMimeType.accepts(kind, mime) || (!gif && mime.equals("image/gif"))) {
                continue;
            }
            LocalMedia media = new LocalMedia(path, mime);
            if (PictureMimeType.isVideo(mime)) {
                media.setDuration(duration(path));
            } else {
                prepare(media, asked);
            }
            picked.add(media);
        }
        if (picked.isEmpty() || picked.size() < asked.getIntExtra(PictureSelectionModel.MIN, 0)) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, picked));
        }
        finish();
    }

    /** The existing files the system property picker.files names, in its order. */
    static ArrayList<String> offered() {
        ArrayList<String> files = new ArrayList<>();
        String given = System.getProperty("picker.files", "");
        for (String path : given.split(",")) {
            path = path.trim();
            if (!path.isEmpty() && new File(path).isFile()) {
                files.add(path);
            }
        }
        return files;
    }

    private void prepare(LocalMedia media, Intent asked) {
        String source = media.getPath();
        if (asked.getBooleanExtra(PictureSelectionModel.CROP, false)) {
            Bitmap bitmap = BitmapFactory.decodeFile(source);
            if (bitmap != null) {
                int x = Math.max(1, asked.getIntExtra(PictureSelectionModel.RATIO_X, 1));
                int y = Math.max(1, asked.getIntExtra(PictureSelectionModel.RATIO_Y, 1));
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                // Cuts the largest centred area of ratio x:y with no crop screen to adjust it,
                // unlike the library, where the user moves the frame; e.g. 400x300 at 1:1 gives w
                // = 300, h = 300, cut from (50, 0).
                if (w * y > h * x) {
                    w = h * x / y;
                } else {
                    h = w * y / x;
                }
                Bitmap cut = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
                String cutPath = write(cut, 100, "cut");
                if (cutPath != null) {
                    media.setCutPath(cutPath);
                    source = cutPath;
                }
            }
        }
        if (asked.getBooleanExtra(PictureSelectionModel.COMPRESS, false)) {
            long minKb = asked.getIntExtra(PictureSelectionModel.MIN_COMPRESS_KB, 100);
            Bitmap bitmap = new File(source).length() / 1024 >= minKb ? BitmapFactory.decodeFile(source) : null;
            // Compression here only re-encodes the picture as JPEG at the cropCompressQuality
            // value, not with the library's own compressor; the cropped copy above is always
            // written at quality 100.
            String compressed = bitmap == null ? null : write(bitmap, asked.getIntExtra(PictureSelectionModel.QUALITY, 60), "compress");
            media.setCompressed(compressed != null);
            media.setCompressPath(compressed != null ? compressed : source);
        }
    }

    private String write(Bitmap bitmap, int quality, String prefix) {
        File file = new File(getCacheDir(), prefix + "_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private static long duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }
}
