package com.quatavel.wxbuser;

import com.quatavel.wxbuser.standin.StandInServer;

import java.io.IOException;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: boots the app under Robolectric (its host here) from the manifest's launcher
 * activity, or from the activity named by the first argument, and prints what the screen shows.
 * Run with {@code mvn -q test-compile exec:java [-Dexec.args=com.quatavel.wxbuser.ui.SomeActivity]}.
 */
public class Start {
    public static void main(String[] args) throws IOException {
        // before the app starts: its calls go to the stand-in server
        StandInServer.start();
        if (args.length > 0) {
            System.setProperty("start.activity", args[0]);
        }
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Robolectric leaves threads behind
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
