/*
 * Static map, shared process-wide, from live id to video URL, filled and read by LivePlayActivity.
 */
package com.quatavel.wxbuser.ui.live;

import java.util.HashMap;
import java.util.Map;

public class MapLive {
    public static Map<String, String> mapLive = new HashMap<>();
    public static void addMapValue(String key, String value) {
        mapLive.put(key, value);
    }

}
