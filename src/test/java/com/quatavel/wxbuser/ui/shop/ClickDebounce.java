package com.quatavel.wxbuser.ui.shop;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * ButterKnife's bound clicks let one click through until the main looper runs the post that opens
 * them again. A test that ends right after such a click drops that post with its looper, and every
 * bound click of the tests after it is ignored; a test calls open() first to start from an open
 * debouncer.
 */
public final class ClickDebounce {
    private ClickDebounce() {
    }

    public static void open() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
