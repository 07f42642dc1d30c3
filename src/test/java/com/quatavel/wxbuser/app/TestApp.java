package com.quatavel.wxbuser.app;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app as Robolectric runs it in tests (it takes "Test" + the manifest's application class): each
 * test starts with a fresh event bus and with ButterKnife's bound clicks let through. The clicks shut
 * after a click until the main looper runs the post that opens them again, and a test that ended right
 * after a click drops that post with its looper.
 */
public class TestApp extends App implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // a fresh bus for the next test: the screens of this one, never destroyed, stay subscribed
        // to the default bus (and its sticky events stay) for the whole run otherwise
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
