/*
 * Binds the activity_login layout, exposing a checkbox, two edit fields and four text views as
 * final fields alongside the LinearLayout root. inflate turns the layout resource into views, and
 * bind resolves each child by id in a fixed order, failing on the first one it cannot find.
 * Reading or writing the fields, such as the text in etPhone or the checked state, acts directly
 * on the live views.
 */
package com.obdanix.jzsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanix.jzsp.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etValidation;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRegister;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText etPhone, @NonNull EditText etValidation, @NonNull TextView tvCode,
      @NonNull TextView tvLogin, @NonNull TextView tvPrivate, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etPhone = etPhone;
    this.etValidation = etValidation;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvPrivate = tvPrivate;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while refusing to attach lets the inflater build layout params for that
    // parent type. The explicit addView below then decides attachment.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from checkbox first to tvRegister last. If etValidation and tvLogin are both
    // absent, the block exits at etValidation and only that id is reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.etPhone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etValidation;
      EditText etValidation = ViewBindings.findChildViewById(rootView, R.id.etValidation);
      if (etValidation == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, R.id.tvCode);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, R.id.tvLogin);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, R.id.tvPrivate);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, R.id.tvRegister);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null, which is what lets the constructor's
      // parameters and the public fields be marked NonNull.
      return new ActivityLoginBinding((LinearLayout) rootView, checkbox, etPhone, etValidation,
          tvCode, tvLogin, tvPrivate, tvRegister);
    }
    // Throws NullPointerException rather than returning null, so a caller never holds a binding
    // with an unset view. The message carries the resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
