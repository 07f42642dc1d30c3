/*
 * Clamp helper for scroll-derived values: getFloat(1.4f, 0f, 1f) returns 1, and getFloat(-2f, 0f,
 * 1f) returns 0.
 */
package com.quatavel.wxbuser.tools;

public class ScrollUtils {

    /**
     * Clamps value into [minValue, maxValue].
     */
    public static float getFloat(float value, float minValue, float maxValue) {
        return Math.min(maxValue, Math.max(minValue, value));
    }
}
