/*
 * Mutable model for one feed item. Six fields (resource ids and text) are fixed at construction,
 * while the like count and liked flag change when the user likes the item. The three *Res values
 * are int resource ids, and the feed builds videoRes into an android.resource path to play the
 * clip.
 */
package com.obdanix.jzsp.data;

/**
 * One video of the local feed: its clip, cover and author, the caption and the counts shown beside
 * it, and whether this user has liked it.
 */
public class VideoBean {

    private final int videoRes;
    private final int coverRes;
    private final int headRes;
    private final String nickName;
    private final String content;
    /**
     * Not final, because liking raises it by one through setLikeCount.
     */
    private int likeCount;
    private final int commentCount;
    private final int shareCount;
    /**
     * Starts false, since the constructor takes no liked argument.
     */
    private boolean isLiked;

    public VideoBean(int videoRes, int coverRes, int headRes, String nickName, String content,
                     int likeCount, int commentCount, int shareCount) {
        this.videoRes = videoRes;
        this.coverRes = coverRes;
        this.headRes = headRes;
        this.nickName = nickName;
        this.content = content;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.shareCount = shareCount;
    }

    public int getVideoRes() {
        return videoRes;
    }

    public int getCoverRes() {
        return coverRes;
    }

    public int getHeadRes() {
        return headRes;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * There is no bounds check, so any int is stored.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }
}
