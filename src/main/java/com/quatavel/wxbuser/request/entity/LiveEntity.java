/*
 * Wraps a list of ResultBean entries, each with id, pic, title and video as read-only text. Fields
 * are null unless filled reflectively, and getResult returns the stored list or null.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class LiveEntity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String pic;
        private String title;
        private String video;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }
    }
}
