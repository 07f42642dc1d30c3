/*
 * Declares an empty bean with no fields or methods.
 */
package com.quatavel.wxbuser.ui.chat.bean;

public class ChatUserBean {
}
