/*
 * Ties the views of the activity_member layout to typed, final fields so callers can use them
 * without their own lookups. An instance comes from inflate, which builds
 * R.layout.activity_member, may add it to a parent, and then calls bind. It can also come straight
 * from bind when the root is already inflated. bind looks up each required id beneath the root in
 * a fixed order and builds the object only after every lookup succeeds, so no public field is ever
 * null. The first id not found becomes a NullPointerException naming that resource, and the root
 * itself must be a RelativeLayout.
 */
package com.obdanix.jzsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanix.jzsp.R;

/**
 * Holds only the views found at bind time and no other state, so each inflated layout needs its
 * own instance.
 */
public final class ActivityMemberBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the passed root to
   * RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, this is set once in the constructor to the view found
   * under the matching id. It is non-null because bind builds the object only when all lookups
   * succeed.
   */
  @NonNull
  public final CardView btExchange;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final EditText exchangeCode;

  @NonNull
  public final TextView exchangeCodeText;

  @NonNull
  public final TextView headText;

  @NonNull
  public final LinearLayout linAgreement;

  @NonNull
  public final LinearLayout linCode;

  @NonNull
  public final LinearLayout linPrice1;

  @NonNull
  public final LinearLayout linPrice2;

  @NonNull
  public final LinearLayout linPrice3;

  @NonNull
  public final LinearLayout linWalk;

  @NonNull
  public final LinearLayout lvChoice;

  @NonNull
  public final LinearLayout lvRemarks;

  @NonNull
  public final TextView original1;

  @NonNull
  public final TextView original2;

  @NonNull
  public final TextView original3;

  @NonNull
  public final LinearLayout primary;

  /**
   * bind only checks that the RecyclerViews exist and attaches no adapter or layout manager, so
   * callers must set those after binding.
   */
  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final RecyclerView rvRights2;

  /**
   * Typed as the platform android.widget.Toolbar, so the view under R.id.toolbar must be that
   * class or a subclass; any other class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarLeftImageBack;

  @NonNull
  public final TextView toolbarVip;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvPrice1;

  /**
   * Typed as LinearLayout, not TextView, as are tvPrice1Top and the matching fields for prices 2
   * and 3, so they offer container methods rather than setText.
   */
  @NonNull
  public final LinearLayout tvPrice1Bottom;

  @NonNull
  public final LinearLayout tvPrice1Top;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final LinearLayout tvPrice2Bottom;

  @NonNull
  public final LinearLayout tvPrice2Top;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final LinearLayout tvPrice3Bottom;

  @NonNull
  public final LinearLayout tvPrice3Top;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRemark2;

  @NonNull
  public final TextView tvRemark3;

  @NonNull
  public final TextView tvWalk;

  @NonNull
  public final TextView vipAgreement;

  @NonNull
  public final ImageView vipImg;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so bind's
   * argument list must keep this exact order; swapping two TextViews would compile and silently
   * bind the wrong views.
   */
  private ActivityMemberBinding(@NonNull RelativeLayout rootView, @NonNull CardView btExchange,
      @NonNull Button btnPurchase, @NonNull EditText exchangeCode,
      @NonNull TextView exchangeCodeText, @NonNull TextView headText,
      @NonNull LinearLayout linAgreement, @NonNull LinearLayout linCode,
      @NonNull LinearLayout linPrice1, @NonNull LinearLayout linPrice2,
      @NonNull LinearLayout linPrice3, @NonNull LinearLayout linWalk, @NonNull LinearLayout lvChoice,
      @NonNull LinearLayout lvRemarks, @NonNull TextView original1, @NonNull TextView original2,
      @NonNull TextView original3, @NonNull LinearLayout primary, @NonNull RecyclerView rvPrice,
      @NonNull RecyclerView rvRemark, @NonNull RecyclerView rvRights,
      @NonNull RecyclerView rvRights2, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarLeftImageBack, @NonNull TextView toolbarVip,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvPrice1, @NonNull LinearLayout tvPrice1Bottom,
      @NonNull LinearLayout tvPrice1Top, @NonNull TextView tvPrice2,
      @NonNull LinearLayout tvPrice2Bottom, @NonNull LinearLayout tvPrice2Top,
      @NonNull TextView tvPrice3, @NonNull LinearLayout tvPrice3Bottom,
      @NonNull LinearLayout tvPrice3Top, @NonNull TextView tvRemark1, @NonNull TextView tvRemark2,
      @NonNull TextView tvRemark3, @NonNull TextView tvWalk, @NonNull TextView vipAgreement,
      @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.btExchange = btExchange;
    this.btnPurchase = btnPurchase;
    this.exchangeCode = exchangeCode;
    this.exchangeCodeText = exchangeCodeText;
    this.headText = headText;
    this.linAgreement = linAgreement;
    this.linCode = linCode;
    this.linPrice1 = linPrice1;
    this.linPrice2 = linPrice2;
    this.linPrice3 = linPrice3;
    this.linWalk = linWalk;
    this.lvChoice = lvChoice;
    this.lvRemarks = lvRemarks;
    this.original1 = original1;
    this.original2 = original2;
    this.original3 = original3;
    this.primary = primary;
    this.rvPrice = rvPrice;
    this.rvRemark = rvRemark;
    this.rvRights = rvRights;
    this.rvRights2 = rvRights2;
    this.toolbar = toolbar;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
    this.toolbarVip = toolbarVip;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice1Bottom = tvPrice1Bottom;
    this.tvPrice1Top = tvPrice1Top;
    this.tvPrice2 = tvPrice2;
    this.tvPrice2Bottom = tvPrice2Bottom;
    this.tvPrice2Top = tvPrice2Top;
    this.tvPrice3 = tvPrice3;
    this.tvPrice3Bottom = tvPrice3Bottom;
    this.tvPrice3Top = tvPrice3Top;
    this.tvRemark1 = tvRemark1;
    this.tvRemark2 = tvRemark2;
    this.tvRemark3 = tvRemark3;
    this.tvWalk = tvWalk;
    this.vipAgreement = vipAgreement;
    this.vipImg = vipImg;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * without a cast, for instance to pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
   * params from; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate even when attaching, because with true it returns the
   * parent instead of the layout root, and bind would then search and cast the wrong view. The
   * parent still lets the inflater build layout params, and attaching is done afterwards by
   * addView. Setting attachToParent to true requires a non-null parent, since addView is called on
   * it.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so the break carries that exact id out of the block.
   * Checks run in field order: if btExchange is found but btn_purchase is not, the exception names
   * btn_purchase even when later views are absent too.
   */
  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btExchange;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches. The generic result is cast to
      // the local's declared type, so a view with this id but a different class throws
      // ClassCastException here instead of returning null.
      CardView btExchange = ViewBindings.findChildViewById(rootView, id);
      if (btExchange == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.exchange_code;
      EditText exchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCode == null) {
        break missingId;
      }

      id = R.id.exchange_code_text;
      TextView exchangeCodeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCodeText == null) {
        break missingId;
      }

      id = R.id.head_text;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.lin_agreement;
      LinearLayout linAgreement = ViewBindings.findChildViewById(rootView, id);
      if (linAgreement == null) {
        break missingId;
      }

      id = R.id.linCode;
      LinearLayout linCode = ViewBindings.findChildViewById(rootView, id);
      if (linCode == null) {
        break missingId;
      }

      id = R.id.lin_price1;
      LinearLayout linPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (linPrice1 == null) {
        break missingId;
      }

      id = R.id.lin_price2;
      LinearLayout linPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (linPrice2 == null) {
        break missingId;
      }

      id = R.id.lin_price3;
      LinearLayout linPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (linPrice3 == null) {
        break missingId;
      }

      id = R.id.linWalk;
      LinearLayout linWalk = ViewBindings.findChildViewById(rootView, id);
      if (linWalk == null) {
        break missingId;
      }

      id = R.id.lvChoice;
      LinearLayout lvChoice = ViewBindings.findChildViewById(rootView, id);
      if (lvChoice == null) {
        break missingId;
      }

      id = R.id.lvRemarks;
      LinearLayout lvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (lvRemarks == null) {
        break missingId;
      }

      id = R.id.original1;
      TextView original1 = ViewBindings.findChildViewById(rootView, id);
      if (original1 == null) {
        break missingId;
      }

      id = R.id.original2;
      TextView original2 = ViewBindings.findChildViewById(rootView, id);
      if (original2 == null) {
        break missingId;
      }

      id = R.id.original3;
      TextView original3 = ViewBindings.findChildViewById(rootView, id);
      if (original3 == null) {
        break missingId;
      }

      id = R.id.primary;
      LinearLayout primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rvRemark;
      RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.rvRights;
      RecyclerView rvRights = ViewBindings.findChildViewById(rootView, id);
      if (rvRights == null) {
        break missingId;
      }

      id = R.id.rvRights2;
      RecyclerView rvRights2 = ViewBindings.findChildViewById(rootView, id);
      if (rvRights2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left_image_back;
      ImageButton toolbarLeftImageBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftImageBack == null) {
        break missingId;
      }

      id = R.id.toolbar_vip;
      TextView toolbarVip = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVip == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice1Bottom;
      LinearLayout tvPrice1Bottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1Bottom == null) {
        break missingId;
      }

      id = R.id.tvPrice1Top;
      LinearLayout tvPrice1Top = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1Top == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice2Bottom;
      LinearLayout tvPrice2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2Bottom == null) {
        break missingId;
      }

      id = R.id.tvPrice2Top;
      LinearLayout tvPrice2Top = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2Top == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvPrice3Bottom;
      LinearLayout tvPrice3Bottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3Bottom == null) {
        break missingId;
      }

      id = R.id.tvPrice3Top;
      LinearLayout tvPrice3Top = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3Top == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tvRemark2;
      TextView tvRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark2 == null) {
        break missingId;
      }

      id = R.id.tvRemark3;
      TextView tvRemark3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark3 == null) {
        break missingId;
      }

      id = R.id.tv_walk;
      TextView tvWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvWalk == null) {
        break missingId;
      }

      id = R.id.vip_agreement;
      TextView vipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreement == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast requires the layout root to be a
      // RelativeLayout; bind given any other view type throws ClassCastException here, after all
      // lookups have passed.
      return new ActivityMemberBinding((RelativeLayout) rootView, btExchange, btnPurchase,
          exchangeCode, exchangeCodeText, headText, linAgreement, linCode, linPrice1, linPrice2,
          linPrice3, linWalk, lvChoice, lvRemarks, original1, original2, original3, primary,
          rvPrice, rvRemark, rvRights, rvRights2, toolbar, toolbarLeftImageBack, toolbarVip,
          tvContent1, tvContent2, tvContent3, tvPrice1, tvPrice1Bottom, tvPrice1Top, tvPrice2,
          tvPrice2Bottom, tvPrice2Top, tvPrice3, tvPrice3Bottom, tvPrice3Top, tvRemark1, tvRemark2,
          tvRemark3, tvWalk, vipAgreement, vipImg);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the id has no resource, and that exception would then
    // replace the intended one.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching missing views must catch that type; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
