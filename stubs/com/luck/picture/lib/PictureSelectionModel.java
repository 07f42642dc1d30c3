// Stand-in for the PictureSelector library (com.luck.picture.lib): the picker's settings, collected
// into the intent that starts PictureSelectorActivity. Settings of the picker's own screen (grid,
// preview, zoom, recording length) have nothing to act on here and are taken without effect.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {
    static final String KIND = "kind";
    static final String MAX = "max";
    static final String MIN = "min";
    static final String GIF = "gif";
    static final String COMPRESS = "compress";
    static final String QUALITY = "quality";
    static final String MIN_COMPRESS_KB = "minCompressKb";
    static final String CROP = "crop";
    static final String RATIO_X = "ratioX";
    static final String RATIO_Y = "ratioY";

    private final PictureSelector selector;
    private final Intent intent;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.intent = new Intent(selector.activity, PictureSelectorActivity.class);
        intent.putExtra(KIND, mimeType);
        if (camera) {
            selectionMode = PictureConfig.SINGLE;
        }
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        intent.putExtra(MIN, min);
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        intent.putExtra(GIF, gif);
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        intent.putExtra(COMPRESS, compress);
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        intent.putExtra(QUALITY, quality);
        return this;
    }

    /** Pictures smaller than this many KB are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        intent.putExtra(MIN_COMPRESS_KB, kb);
        return this;
    }

    public PictureSelectionModel enableCrop(boolean crop) {
        intent.putExtra(CROP, crop);
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        intent.putExtra(RATIO_X, x);
        intent.putExtra(RATIO_Y, y);
        return this;
    }

    /**
     * Ignored here, so the crop always keeps the withAspectRatio ratio; in the library this lets
     * the user drag the crop frame freely.
     */
    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return this;
    }

    /**
     * Ignored here; in the library it adds a camera tile to the picker's grid.
     */
    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean preview) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean preview) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel videoMinSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        return this;
    }

    public void forResult(int requestCode) {
        intent.putExtra(MAX, selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum);
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.activity.startActivityForResult(intent, requestCode);
        }
    }
}
