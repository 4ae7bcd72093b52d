/*
 * Binds the personal home header layout to typed references for its avatar, fans and focus rows,
 * dropdown area and text fields. Callers either inflate the layout, which ends in bind, or pass an
 * already inflated root straight to bind. bind resolves all ten children in a fixed order and
 * builds the holder only once every one is found, so each public final field is non-null for the
 * holder's life.
 */
package com.obdanix.jzsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanix.jzsp.R;
import com.obdanix.jzsp.view.CircleImageView;

public final class TiktokPersonalHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final RelativeLayout rlDropdown;

  @NonNull
  public final TextView tvAddfocus;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvGetLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSign;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private TiktokPersonalHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llFans, @NonNull LinearLayout llFocus,
      @NonNull RelativeLayout rlDropdown, @NonNull TextView tvAddfocus,
      @NonNull TextView tvFansCount, @NonNull TextView tvFocusCount,
      @NonNull TextView tvGetLikeCount, @NonNull TextView tvNickname, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llFans = llFans;
    this.llFocus = llFocus;
    this.rlDropdown = rlDropdown;
    this.tvAddfocus = tvAddfocus;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvGetLikeCount = tvGetLikeCount;
    this.tvNickname = tvNickname;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokPersonalHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokPersonalHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.tiktok_personal_home_header, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokPersonalHomeHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view; if both ivHead and tvSign
      // were absent, only ivHead would be reported.
      id = R.id.ivHead;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFocus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.rl_dropdown;
      RelativeLayout rlDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rlDropdown == null) {
        break missingId;
      }

      id = R.id.tvAddfocus;
      TextView tvAddfocus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddfocus == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFocusCount;
      TextView tvFocusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusCount == null) {
        break missingId;
      }

      id = R.id.tvGetLikeCount;
      TextView tvGetLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new TiktokPersonalHomeHeaderBinding((LinearLayout) rootView, ivHead, llFans, llFocus,
          rlDropdown, tvAddfocus, tvFansCount, tvFocusCount, tvGetLikeCount, tvNickname, tvSign);
    }
    // id still holds the last id tried, for example R.id.tvFansCount if that lookup failed, and
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
