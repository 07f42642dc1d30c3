/*
 * Pairs a title with a position, both fixed by the constructor and read-only afterwards.
 */
package com.quatavel.wxbuser.ui.search.bean;

public class MessageIntent {
    private String title;
    private int position;

    public MessageIntent(String title, int position) {
        this.title = title;
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }
}
