// Stand-in for the Hyphenate chat SDK (com.hyphenate): error codes of the in-process chat store.
package com.hyphenate;

public class EMError {
    public static final int USER_NOT_LOGIN = 1;
    public static final int INVALID_USER_NAME = 2;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 3;
    public static final int USER_REMOVED = 4;
    public static final int MESSAGE_ATTRIBUTE_NOT_FOUND = 5;
    public static final int MESSAGE_NOT_FOUND = 6;
    public static final int SERVER_TIMEOUT = 7;
}
