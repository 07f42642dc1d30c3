package com.quatavel.wxbuser;

import java.lang.reflect.Field;

/**
 * ButterKnife's click debouncer turns its clicks off until the main looper runs the post that turns
 * them on again; a test that ended right after such a click leaves them off for the tests after it.
 */
public final class Clicks {

    private Clicks() {
    }

    /** Turns ButterKnife's clicks on again, as the lost post would have. */
    public static void letThrough() throws ReflectiveOperationException {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
