/*
 * Holds typed references to the item_video_list layout: a ConstraintLayout root with one ImageView
 * and one TextView. An instance comes from inflate, which inflates the layout and then calls bind,
 * or from bind on a root the caller inflated. bind looks up both children by id and throws, naming
 * the first one missing.
 */
package com.obdanix.jzsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanix.jzsp.R;

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dyIv;

  @NonNull
  public final TextView dyTv;

  private ItemVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dyIv,
      @NonNull TextView dyTv) {
    this.rootView = rootView;
    this.dyIv = dyIv;
    this.dyTv = dyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attaching off. The addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // dy_iv is checked before dy_tv, so if both are absent the error names dy_iv.
    missingId: {
      id = R.id.dy_iv;
      ImageView dyIv = ViewBindings.findChildViewById(rootView, id);
      if (dyIv == null) {
        break missingId;
      }

      id = R.id.dy_tv;
      TextView dyTv = ViewBindings.findChildViewById(rootView, id);
      if (dyTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemVideoListBinding((ConstraintLayout) rootView, dyIv, dyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
