package com.quatavel.wxbuser;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * The requests that the app sends the stand-in server while a test runs a step: the stand-in prints
 * each one as "stand-in: POST /path {field=value, ...}", which this keeps until closed.
 */
public final class SentToStandIn implements AutoCloseable {
    private final PrintStream out = System.out;
    private final ByteArrayOutputStream seen = new ByteArrayOutputStream();

    public SentToStandIn() {
        // the stand-in's lines still reach the console as they are printed
        System.setOut(new PrintStream(new FilterOutputStream(out) {
            @Override
            public void write(int b) throws IOException {
                super.write(b);
                seen.write(b);
            }
        }, true, StandardCharsets.UTF_8));
    }

    /** The fields of the last POST to path ("{mobile=..., code=...}"), or "" when none was sent. */
    public String fields(String path) {
        String prefix = "stand-in: POST /" + path + " ";
        String last = "";
        for (String line : seen.toString(StandardCharsets.UTF_8).split("\n")) {
            if (line.startsWith(prefix)) {
                last = line.substring(prefix.length());
            }
        }
        return last;
    }

    @Override
    public void close() {
        System.setOut(out);
    }
}
