/*
 * Ties four views of the activity_video_play layout to typed, final fields under a
 * ConstraintLayout root. inflate builds R.layout.activity_video_play, adds it to a parent only
 * when asked, and hands the layout root to bind. bind returns an instance only when all four ids
 * are found beneath that root; otherwise it throws NullPointerException naming the first missing
 * id.
 */
package com.obdanix.jzsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanix.jzsp.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserFollow;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * The binding only finds this RecyclerView; its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rlvPlayVideo;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserAvatar, @NonNull ImageView ivUserFollow,
      @NonNull ImageView ivVideoPlay, @NonNull RecyclerView rlvPlayVideo) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserFollow = ivUserFollow;
    this.ivVideoPlay = ivVideoPlay;
    this.rlvPlayVideo = rlvPlayVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent, which bind
    // needs; asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so with both iv_user_avatar and iv_video_play absent the
      // exception names iv_user_avatar.
      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_follow;
      ImageView ivUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFollow == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.rlv_play_video;
      RecyclerView rlvPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlvPlayVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, ivUserAvatar, ivUserFollow,
          ivVideoPlay, rlvPlayVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
