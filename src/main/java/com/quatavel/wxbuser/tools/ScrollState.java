package com.quatavel.wxbuser.tools;

/**
 * Direction of the last scroll when a touch ends on an ObservableScrollView.
 */
public enum ScrollState {
    /** No move since the touch went down. */
    STOP,
    /** Content moved up (scrollY grew). */
    UP,
    /** Content moved down (scrollY shrank). */
    DOWN
}
