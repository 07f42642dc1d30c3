package com.quatavel.wxbuser;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.PrintStream;
import java.time.Duration;

/**
 * The requests the stand-in server printed ("stand-in: POST /path {field=value, ...}") since
 * watch(), so that a test can tell which call a tap sent.
 */
public final class CallsSeenByStandIn extends PrintStream {
    private static final StringBuffer SEEN = new StringBuffer();

    private CallsSeenByStandIn(PrintStream out) {
        super(out, true);
    }

    public static void watch() {
        if (!(System.out instanceof CallsSeenByStandIn)) {
            System.setOut(new CallsSeenByStandIn(System.out));
        }
        SEEN.setLength(0);
    }

    @Override
    public void println(String line) {
        if (line != null && line.startsWith("stand-in: ")) {
            SEEN.append(line).append('\n');
        }
        super.println(line);
    }

    /** Runs the main looper until the stand-in has seen a POST to path (up to 5 s); returns its line or null. */
    public static String await(String path) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            for (String line : SEEN.toString().split("\n")) {
                if (line.startsWith("stand-in: POST /" + path + " ")) {
                    return line;
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return null;
    }

    /** Gives the stand-in's answers time and runs the main looper, in steps of 100 ms. */
    public static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
