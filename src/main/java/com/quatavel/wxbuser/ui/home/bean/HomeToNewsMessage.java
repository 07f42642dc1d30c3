/*
 * Carries one boolean, isGoNews, set at construction and changeable through setGoNews.
 */
package com.quatavel.wxbuser.ui.home.bean;

public class HomeToNewsMessage {
    private boolean isGoNews;

    public HomeToNewsMessage(boolean isGoNews) {
        this.isGoNews = isGoNews;
    }

    public boolean isGoNews() {
        return isGoNews;
    }

    public void setGoNews(boolean goNews) {
        isGoNews = goNews;
    }
}
