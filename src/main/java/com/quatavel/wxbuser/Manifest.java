/*
 * Holds this package's custom permission name strings as constants, so code can refer to those
 * permissions by field.
 */
package com.quatavel.wxbuser;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.quatavel.wxbuser.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.quatavel.wxbuser.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE="com.quatavel.wxbuser.permission.MIPUSH_RECEIVE";
    }
}
