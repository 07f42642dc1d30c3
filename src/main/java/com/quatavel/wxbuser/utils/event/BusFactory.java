package com.quatavel.wxbuser.utils.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The bus the base screens register on. It is EventBus's default bus, the one the rest of the app
 * posts to.
 */
public class BusFactory {

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
