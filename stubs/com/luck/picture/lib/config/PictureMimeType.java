// Stand-in for the PictureSelector library (com.luck.picture.lib): which kinds of media the picker
// offers, told apart by the file name's extension.
package com.luck.picture.lib.config;

import java.util.Locale;

public final class PictureMimeType {
    private static final int ALL = 0;
    private static final int IMAGE = 1;
    private static final int VIDEO = 2;

    private PictureMimeType() {
    }

    public static int ofAll() {
        return ALL;
    }

    public static int ofImage() {
        return IMAGE;
    }

    public static int ofVideo() {
        return VIDEO;
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /** "image/..." or "video/..." for a file path, by its extension. */
    public static String fromPath(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "mp4":
            case "3gp":
            case "mov":
            case "mkv":
            case "webm":
            case "avi":
                return "video/" + ext;
            case "jpg":
                return "image/jpeg";
            default:
                return "image/" + ext;
        }
    }

    /** Whether a file of this mime type is offered under the kind ofAll/ofImage/ofVideo gave. */
    public static boolean accepts(int kind, String mimeType) {
        return kind == ALL || (kind == VIDEO) == isVideo(mimeType);
    }
}
