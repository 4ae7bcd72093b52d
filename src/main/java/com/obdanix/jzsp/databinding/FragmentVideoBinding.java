/*
 * Holds typed references to the views of the fragment_video layout: a ConstraintLayout root with
 * three ImageViews and a RecyclerView. An instance comes from one of the inflate methods, which
 * inflate the layout and pass its root on, or from calling bind directly on a root the caller
 * already has. bind looks up each child by id and fails on the first one it cannot find. Both
 * inflate paths end in bind, so every instance holds non-null views found under the same root.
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

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserFollow;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final RecyclerView rlvPlayVideo;

  /**
   * Private, so instances exist only through bind, which has already found every view passed in.
   */
  private FragmentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivUserFollow, @NonNull ImageView ivVideoPlay,
      @NonNull RecyclerView rlvPlayVideo) {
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
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; parent only supplies layout params. When attachToParent is
    // true, the root is added below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Views are checked in this order, so when several are missing only the first is reported. For
    // example, with iv_user_follow absent, id still holds R.id.iv_user_follow at the break and the
    // message names it.
    missingId: {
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

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentVideoBinding((ConstraintLayout) rootView, ivUserAvatar, ivUserFollow,
          ivVideoPlay, rlvPlayVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
