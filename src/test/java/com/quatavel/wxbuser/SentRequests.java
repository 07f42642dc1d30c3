package com.quatavel.wxbuser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Keeps the requests that the stand-in server prints ("stand-in: POST /path {field=value}") for a test to read. */
public final class SentRequests {
    private static ByteArrayOutputStream seen;

    private SentRequests() {
    }

    /** Starts keeping what the stand-in prints from now on. */
    public static synchronized void listen() {
        if (seen == null) {
            seen = new ByteArrayOutputStream();
            PrintStream out = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    synchronized (SentRequests.class) {
                        seen.write(b);
                    }
                }
            }, true));
        }
        seen.reset();
    }

    /** The fields of the last request to that path since listen(), as printed ("{token=..., ...}"), or null (also while its line is still being printed). */
    public static synchronized String last(String path) {
        String log = new String(seen.toByteArray(), StandardCharsets.UTF_8);
        String mark = "stand-in: POST /" + path + " {";
        int at = log.lastIndexOf(mark);
        int end = at < 0 ? -1 : log.indexOf('\n', at);
        return end < 0 ? null : log.substring(at + mark.length() - 1, end);
    }

    /** How many requests went to that path since listen(). */
    public static synchronized int count(String path) {
        String log = new String(seen.toByteArray(), StandardCharsets.UTF_8);
        return log.split("stand-in: POST /" + path + " \\{", -1).length - 1;
    }

    /**
     * Idles the main looper while the stand-in answers, until the condition holds (about 10 s at most). It idles
     * at least once, so that what a tap posts (such as the re-enabling of ButterKnife's clicks) has run.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Idles the main looper until a request to that path is seen; returns its fields as last() does, or null. */
    public static String await(String path) throws InterruptedException {
        waitFor(() -> last(path) != null);
        return last(path);
    }

    /** Idles the main looper for that many steps of 100 ms, so that answers already in reach the screen. */
    public static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Answers the picture picker that the activity opened last with what it offers (the picker.files property). */
    public static void pick(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        Class<? extends Activity> type = Class.forName(asked.intent.getComponent().getClassName()).asSubclass(Activity.class);
        ShadowActivity picker = shadowOf(Robolectric.buildActivity(type, asked.intent).create().get());
        shadowOf(activity).receiveResult(asked.intent, picker.getResultCode(), picker.getResultIntent());
    }

    /** Writes a small real JPEG (a plain colour) to that file and returns it. */
    public static File jpeg(File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }
}
