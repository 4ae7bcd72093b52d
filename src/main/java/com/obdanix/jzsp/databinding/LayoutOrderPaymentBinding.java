/*
 * Holds typed references to the thirteen child views of the layout_order_payment layout under a
 * LinearLayout root: two ImageViews, four LinearLayouts, a Button, a plain View, four TextViews
 * and a CardView. inflate inflates the layout and passes its root to bind. bind finds each child
 * by id in field order. It either returns a binding with all thirteen or throws, naming the first
 * id it could not find. The fields are final and public, so callers read the views straight off
 * the binding once it is built.
 */
package com.obdanix.jzsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanix.jzsp.R;

public final class LayoutOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView opAliPay;

  @NonNull
  public final LinearLayout opAliPayItem;

  @NonNull
  public final Button opButton;

  @NonNull
  public final LinearLayout opLinReduction;

  /**
   * Typed as a plain View, so the element under op_line may be any view type and the lookup still
   * accepts it.
   */
  @NonNull
  public final View opLine;

  @NonNull
  public final TextView opOriginalPrice;

  /**
   * Typed as CardView. If the element under op_original_price_lin were some other type, the
   * assignment in bind would throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final CardView opOriginalPriceLin;

  @NonNull
  public final LinearLayout opPayClose;

  @NonNull
  public final TextView opPayReduction;

  @NonNull
  public final TextView opPrice;

  @NonNull
  public final TextView opTime;

  @NonNull
  public final ImageView opWeChatPayment;

  @NonNull
  public final LinearLayout opWeChatPaymentItem;

  /**
   * Private; bind is the only caller, and it passes the views in the same order as the fields.
   */
  private LayoutOrderPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView opAliPay,
      @NonNull LinearLayout opAliPayItem, @NonNull Button opButton,
      @NonNull LinearLayout opLinReduction, @NonNull View opLine,
      @NonNull TextView opOriginalPrice, @NonNull CardView opOriginalPriceLin,
      @NonNull LinearLayout opPayClose, @NonNull TextView opPayReduction,
      @NonNull TextView opPrice, @NonNull TextView opTime, @NonNull ImageView opWeChatPayment,
      @NonNull LinearLayout opWeChatPaymentItem) {
    this.rootView = rootView;
    this.opAliPay = opAliPay;
    this.opAliPayItem = opAliPayItem;
    this.opButton = opButton;
    this.opLinReduction = opLinReduction;
    this.opLine = opLine;
    this.opOriginalPrice = opOriginalPrice;
    this.opOriginalPriceLin = opOriginalPriceLin;
    this.opPayClose = opPayClose;
    this.opPayReduction = opPayReduction;
    this.opPrice = opPrice;
    this.opTime = opTime;
    this.opWeChatPayment = opWeChatPayment;
    this.opWeChatPaymentItem = opWeChatPaymentItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching happens
    // through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Thirteen lookups run in field order. The first null breaks out with id still set to that
    // view. For example, a layout lacking both op_price and op_time reports op_price.
    missingId: {
      id = R.id.op_aliPay;
      ImageView opAliPay = ViewBindings.findChildViewById(rootView, id);
      if (opAliPay == null) {
        break missingId;
      }

      id = R.id.op_aliPay_item;
      LinearLayout opAliPayItem = ViewBindings.findChildViewById(rootView, id);
      if (opAliPayItem == null) {
        break missingId;
      }

      id = R.id.op_button;
      Button opButton = ViewBindings.findChildViewById(rootView, id);
      if (opButton == null) {
        break missingId;
      }

      id = R.id.op_lin_reduction;
      LinearLayout opLinReduction = ViewBindings.findChildViewById(rootView, id);
      if (opLinReduction == null) {
        break missingId;
      }

      id = R.id.op_line;
      View opLine = ViewBindings.findChildViewById(rootView, id);
      if (opLine == null) {
        break missingId;
      }

      id = R.id.op_original_price;
      TextView opOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (opOriginalPrice == null) {
        break missingId;
      }

      id = R.id.op_original_price_lin;
      CardView opOriginalPriceLin = ViewBindings.findChildViewById(rootView, id);
      if (opOriginalPriceLin == null) {
        break missingId;
      }

      id = R.id.op_pay_close;
      LinearLayout opPayClose = ViewBindings.findChildViewById(rootView, id);
      if (opPayClose == null) {
        break missingId;
      }

      id = R.id.op_pay_reduction;
      TextView opPayReduction = ViewBindings.findChildViewById(rootView, id);
      if (opPayReduction == null) {
        break missingId;
      }

      id = R.id.op_price;
      TextView opPrice = ViewBindings.findChildViewById(rootView, id);
      if (opPrice == null) {
        break missingId;
      }

      id = R.id.op_time;
      TextView opTime = ViewBindings.findChildViewById(rootView, id);
      if (opTime == null) {
        break missingId;
      }

      id = R.id.op_weChat_payment;
      ImageView opWeChatPayment = ViewBindings.findChildViewById(rootView, id);
      if (opWeChatPayment == null) {
        break missingId;
      }

      id = R.id.op_weChat_payment_item;
      LinearLayout opWeChatPaymentItem = ViewBindings.findChildViewById(rootView, id);
      if (opWeChatPaymentItem == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new LayoutOrderPaymentBinding((LinearLayout) rootView, opAliPay, opAliPayItem,
          opButton, opLinReduction, opLine, opOriginalPrice, opOriginalPriceLin, opPayClose,
          opPayReduction, opPrice, opTime, opWeChatPayment, opWeChatPaymentItem);
    }
    // id here is the id of the failing lookup, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
