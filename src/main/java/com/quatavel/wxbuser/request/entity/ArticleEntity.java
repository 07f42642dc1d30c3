/*
 * Wraps a list of article entries, each holding an id, a pic, a title and a username as read-only
 * Strings.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class ArticleEntity {
    /**
     * The list is null, not empty, when it was never filled, so callers must check it before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String pic;
        private String title;
        private String username;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getUsername() {
            return username;
        }
    }
}
