package com.hyphenate.easeui.action;

/**
 * Event posted when a news message in the chat is tapped: the news id and the news JSON it was
 * shared with.
 */
public class NewsMessage {
    private final String id;
    private final String newsJson;

    public NewsMessage(String id, String newsJson) {
        this.id = id;
        this.newsJson = newsJson;
    }

    public String getId() {
        return id;
    }

    public String getNewsJson() {
        return newsJson;
    }
}
