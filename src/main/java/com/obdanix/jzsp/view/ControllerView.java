package com.obdanix.jzsp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.obdanix.jzsp.R;
import com.obdanix.jzsp.data.VideoBean;
import com.obdanix.jzsp.databinding.TiktokViewControllerBinding;

/**
 * The controls over a feed page: author, caption, and the like, comment and share counts of the
 * video it was last given.
 */
public class ControllerView extends RelativeLayout {

    private final TiktokViewControllerBinding binding;
    private VideoBean videoData;

    public ControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's views become children of this RelativeLayout.
        binding = TiktokViewControllerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setVideoData(VideoBean videoData) {
        // Keeps the bean itself, so like() changes the same object the feed list holds.
        this.videoData = videoData;
        binding.ivHead.setImageResource(videoData.getHeadRes());
        binding.ivHeadAnim.setImageResource(videoData.getHeadRes());
        binding.tvNickname.setText("@" + videoData.getNickName());
        binding.autoLinkTextView.setText(videoData.getContent());
        binding.tvLikecount.setText(String.valueOf(videoData.getLikeCount()));
        binding.tvCommentcount.setText(String.valueOf(videoData.getCommentCount()));
        binding.tvSharecount.setText(String.valueOf(videoData.getShareCount()));
        // Views are reused across pages, so the heart colour is set both ways.
        binding.ivLike.setTextColor(getResources().getColor(
                videoData.isLiked() ? R.color.color_FF0041 : R.color.white));
    }

    /**
     * Marks the current video liked: one more like and a red heart.
     */
    public void like() {
        // Requires setVideoData first, because videoData is null before then. Each call adds one
        // more like, with no check for a repeat.
        videoData.setLiked(true);
        videoData.setLikeCount(videoData.getLikeCount() + 1);
        binding.tvLikecount.setText(String.valueOf(videoData.getLikeCount()));
        binding.ivLike.setTextColor(getResources().getColor(R.color.color_FF0041));
    }
}
