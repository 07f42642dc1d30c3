package com.quatavel.wxbuser.ui.shop;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Keeps, while open, what the stand-in server prints of each request ("stand-in: POST /path
 * {field=value, ...}"), so that a test can tell what a screen sent.
 */
public final class OrderPayRequests implements AutoCloseable {
    private final PrintStream out = System.out;
    private final ByteArrayOutputStream kept = new ByteArrayOutputStream();

    public OrderPayRequests() {
        System.setOut(new PrintStream(new FilterOutputStream(out) {
            @Override
            public void write(int b) throws IOException {
                super.write(b);
                kept.write(b);
            }
        }, true));
    }

    /** The fields of the last request to that path, as the stand-in printed them, or null. */
    public String last(String path) {
        String found = null;
        String start = "stand-in: POST /" + path + " ";
        for (String line : kept.toString(StandardCharsets.UTF_8).split("\n")) {
            if (line.startsWith(start)) {
                found = line.substring(start.length()).trim();
            }
        }
        return found;
    }

    @Override
    public void close() {
        System.setOut(out);
    }
}
