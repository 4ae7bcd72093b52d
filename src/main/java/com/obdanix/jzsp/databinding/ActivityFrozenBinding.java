/*
 * Binds the activity_frozen layout. inflate builds the tree from the resource and passes its root
 * to bind, which resolves nine child views by id (the app bar and toolbar, two text buttons,
 * images, a card and a title) and keeps them in final fields. getRoot exposes the LinearLayout
 * root for use as the content view. Views are looked up only once, at bind time, so each field
 * keeps pointing at the view found then.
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

public final class ActivityFrozenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IconFontTextView ivMore;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final CardView save;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityFrozenBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull TextView btn1, @NonNull TextView btn2,
      @NonNull ImageView image, @NonNull IconFontTextView ivMore, @NonNull ImageView ivReturn,
      @NonNull CardView save, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.image = image;
    this.ivMore = ivMore;
    this.ivReturn = ivReturn;
    this.save = save;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrozenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrozenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_frozen, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps one bind path for both cases. When attachToParent is false,
      // the caller must add getRoot to a container itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrozenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the id currently being looked up, so the error names the first view missing in this order;
    // for example, btn2 is reported when both btn2 and save are absent.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, R.id.appbarlayout);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, R.id.btn1);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, R.id.btn2);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_more;
      IconFontTextView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, R.id.ivReturn);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.save;
      CardView save = ViewBindings.findChildViewById(rootView, R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. A different root type would
      // fail here with ClassCastException even when all nine children are found.
      return new ActivityFrozenBinding((LinearLayout) rootView, appbarlayout, btn1, btn2, image,
          ivMore, ivReturn, save, toolbar, tvTitle);
    }
    // getResourceName gives the full package:id/name form, so the message reads like "Missing
    // required view with ID: <package>:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
