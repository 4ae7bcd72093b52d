/*
 * Binds the video controller layout to typed references for its Lottie animation, auto-link
 * caption, avatar views, like, comment, share and record controls and their count labels. inflate
 * creates the layout and hands its root to bind, while bind can also wrap a root inflated
 * elsewhere. bind looks up all fifteen children in a fixed order, fails on the first one absent,
 * and otherwise builds a holder whose public fields are all non-null and final.
 */
package com.obdanix.jzsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdanix.jzsp.R;
import com.obdanix.jzsp.utils.autolinktextview.AutoLinkTextView;
import com.obdanix.jzsp.view.CircleImageView;
import com.obdanix.jzsp.view.IconFontTextView;

public final class TiktokViewControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AutoLinkTextView autoLinkTextView;

  @NonNull
  public final IconFontTextView ivComment;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivHeadAnim;

  @NonNull
  public final IconFontTextView ivLike;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final IconFontTextView ivShare;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final TextView tvCommentcount;

  @NonNull
  public final TextView tvLikecount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSharecount;

  /**
   * Private so that a holder can only be made by bind after all fifteen lookups have returned
   * non-null views.
   */
  private TiktokViewControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AutoLinkTextView autoLinkTextView,
      @NonNull IconFontTextView ivComment, @NonNull ImageView ivFocus,
      @NonNull CircleImageView ivHead, @NonNull CircleImageView ivHeadAnim,
      @NonNull IconFontTextView ivLike, @NonNull ImageView ivRecord,
      @NonNull IconFontTextView ivShare, @NonNull RelativeLayout rlLike,
      @NonNull RelativeLayout rlRecord, @NonNull TextView tvCommentcount,
      @NonNull TextView tvLikecount, @NonNull TextView tvNickname,
      @NonNull TextView tvSharecount) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.autoLinkTextView = autoLinkTextView;
    this.ivComment = ivComment;
    this.ivFocus = ivFocus;
    this.ivHead = ivHead;
    this.ivHeadAnim = ivHeadAnim;
    this.ivLike = ivLike;
    this.ivRecord = ivRecord;
    this.ivShare = ivShare;
    this.rlLike = rlLike;
    this.rlRecord = rlRecord;
    this.tvCommentcount = tvCommentcount;
    this.tvLikecount = tvLikecount;
    this.tvNickname = tvNickname;
    this.tvSharecount = tvSharecount;
  }

  /**
   * Returns the same root passed to bind, which is the view to add to a hierarchy or hand to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false means a non-null parent only supplies layout params here; the
    // view is added to it in the next step when requested.
    View root = inflater.inflate(R.layout.tiktok_view_controller, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException, so callers
      // that attach must pass a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokViewControllerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The checks run top to bottom and break at the first null; if animationView is missing,
      // none of the later fourteen views are looked up and only its id is reported.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.autoLinkTextView;
      AutoLinkTextView autoLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoLinkTextView == null) {
        break missingId;
      }

      id = R.id.ivComment;
      IconFontTextView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadAnim;
      CircleImageView ivHeadAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAnim == null) {
        break missingId;
      }

      id = R.id.ivLike;
      IconFontTextView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivShare;
      IconFontTextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rlLike;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rlRecord;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.tvCommentcount;
      TextView tvCommentcount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentcount == null) {
        break missingId;
      }

      id = R.id.tvLikecount;
      TextView tvLikecount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikecount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSharecount;
      TextView tvSharecount = ViewBindings.findChildViewById(rootView, id);
      if (tvSharecount == null) {
        break missingId;
      }

      // The root cast happens last, after every child lookup succeeded, so a root of the wrong
      // type gives ClassCastException rather than the missing-view message.
      return new TiktokViewControllerBinding((RelativeLayout) rootView, animationView,
          autoLinkTextView, ivComment, ivFocus, ivHead, ivHeadAnim, ivLike, ivRecord, ivShare,
          rlLike, rlRecord, tvCommentcount, tvLikecount, tvNickname, tvSharecount);
    }
    // At the break, id holds the lookup that failed; if rlRecord were absent, the message would
    // end with the full resource name for R.id.rlRecord.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound holder with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
