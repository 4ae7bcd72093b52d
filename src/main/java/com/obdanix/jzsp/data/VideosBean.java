package com.obdanix.jzsp.data;

import java.util.List;

/**
 * Answer of getVideo: one page of the video feed.
 */
public class VideosBean {

    /**
     * No initializer or setter, so this stays null unless parsing fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String video_url;
        private String cover;
        private String avatar;
        /**
         * Kept on the device only; the server always answers false.
         */
        private boolean like;

        public String getVideo_url() {
            return video_url;
        }

        public String getCover() {
            return cover;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean getLike() {
            return like;
        }

        /**
         * The only setter; the like state changes on the device after parsing.
         */
        public void setLike(boolean like) {
            this.like = like;
        }
    }
}
