package com.quatavel.wxbuser.utils.bubblemenu;

/**
 * One entry of a {@link PopupMenuView}.
 */
public class OptionMenu {
    private final String title;

    public OptionMenu(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
