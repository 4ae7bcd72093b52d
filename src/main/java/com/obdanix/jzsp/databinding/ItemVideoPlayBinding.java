/*
 * Holds typed references to the item_video_play layout, whose ConstraintLayout root carries three
 * ImageViews, a FullWindowVideoView and a VideoLikeView from the app's widget package. inflate
 * inflates the layout and hands the root to bind. bind finds each child by id in a fixed order and
 * throws, naming the first one absent. The root is exposed twice: privately through getRoot and
 * publicly as the rootView field, and both are set from the same cast argument.
 */
package com.obdanix.jzsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanix.jzsp.R;
import com.obdanix.jzsp.widget.FullWindowVideoView;
import com.obdanix.jzsp.widget.VideoLikeView;

public final class ItemVideoPlayBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field below,
   * which refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView follow;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVideoCover;

  /**
   * This is the same instance that getRoot() returns. No lookup by id is made for it, so it can
   * never cause a missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FullWindowVideoView surfaceView;

  @NonNull
  public final VideoLikeView videoLikelayout;

  private ItemVideoPlayBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView follow,
      @NonNull ImageView ivUserAvatar, @NonNull ImageView ivVideoCover,
      @NonNull ConstraintLayout rootView, @NonNull FullWindowVideoView surfaceView,
      @NonNull VideoLikeView videoLikelayout) {
    this.rootView_ = rootView_;
    this.follow = follow;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVideoCover = ivVideoCover;
    this.rootView = rootView;
    this.surfaceView = surfaceView;
    this.videoLikelayout = videoLikelayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call; parent only supplies layout params. The root is
    // added to parent explicitly when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.follow;
      ImageView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      // The root itself is taken by cast rather than by a lookup. A root of any other type throws
      // ClassCastException here, before the remaining views are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.surface_view;
      FullWindowVideoView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.video_likelayout;
      VideoLikeView videoLikelayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLikelayout == null) {
        break missingId;
      }

      return new ItemVideoPlayBinding((ConstraintLayout) rootView, follow, ivUserAvatar,
          ivVideoCover, rootView_, surfaceView, videoLikelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
