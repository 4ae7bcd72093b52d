/*
 * Ties the views of the activity_transformantion layout to typed, final fields. inflate builds
 * R.layout.activity_transformantion, attaches it to a parent only through addView, and passes the
 * layout root to bind. bind looks up each required id under that root and builds the object only
 * when all are found; otherwise it throws NullPointerException with the first missing resource
 * name. The root must be a LinearLayout.
 */
package com.obdanix.jzsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obdanix.jzsp.R;
import com.obdanix.jzsp.view.IconFontTextView;

public final class ActivityTransformantionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IconFontTextView ivMore;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final CardView save;

  @NonNull
  public final TextView text;

  /**
   * This is the AndroidX appcompat Toolbar, not the platform one, so the view under R.id.toolbar
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and positional, so bind's argument order must match, since several parameters share
   * the ImageView and TextView types.
   */
  private ActivityTransformantionBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull LinearLayout btn, @NonNull ImageView image,
      @NonNull IconFontTextView ivMore, @NonNull ImageView ivReturn, @NonNull CardView save,
      @NonNull TextView text, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.btn = btn;
    this.image = image;
    this.ivMore = ivMore;
    this.ivReturn = ivReturn;
    this.save = save;
    this.text = text;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransformantionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransformantionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns the layout root itself; with true it would return
    // the parent, and bind would search and cast the wrong view. Setting attachToParent to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transformantion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransformantionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_more;
      // The view found under iv_more must be an IconFontTextView or a subclass; otherwise the
      // assignment throws ClassCastException instead of taking the missing-view path.
      IconFontTextView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.save;
      CardView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view other than a
      // LinearLayout, even though every lookup succeeded.
      return new ActivityTransformantionBinding((LinearLayout) rootView, appbarlayout, btn, image,
          ivMore, ivReturn, save, text, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
