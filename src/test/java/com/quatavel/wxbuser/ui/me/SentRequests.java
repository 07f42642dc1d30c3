package com.quatavel.wxbuser.ui.me;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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

    /** The fields of the last request to that path since listen(), as printed ("{token=..., ...}"), or null. */
    public static synchronized String last(String path) {
        String log = new String(seen.toByteArray(), StandardCharsets.UTF_8);
        String mark = "stand-in: POST /" + path + " {";
        int at = log.lastIndexOf(mark);
        return at < 0 ? null : log.substring(at + mark.length() - 1, log.indexOf('\n', at));
    }

    /** Idles the main looper while the stand-in answers, until the condition holds (about 10 s at most). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
