/*
 * Binds layout_location_is_off, a ConstraintLayout root with two buttons, an image and two text
 * views, each exposed as a final field. Both inflate overloads end in bind, which resolves the
 * children one by one. bind stops at the first missing view and throws a NullPointerException that
 * names it; otherwise it returns a binding holding all five.
 */
package com.belleren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belleren.logistics.R;

public final class LayoutLocationIsOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDontAllowLocation;

  @NonNull
  public final MaterialButton btnTurnOnLocation;

  @NonNull
  public final ImageView imvRequiredLocation;

  @NonNull
  public final AppCompatTextView tvRegisterForNewOrder;

  @NonNull
  public final AppCompatTextView tvRegisterForNewOrderHint;

  private LayoutLocationIsOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDontAllowLocation, @NonNull MaterialButton btnTurnOnLocation,
      @NonNull ImageView imvRequiredLocation, @NonNull AppCompatTextView tvRegisterForNewOrder,
      @NonNull AppCompatTextView tvRegisterForNewOrderHint) {
    this.rootView = rootView;
    this.btnDontAllowLocation = btnDontAllowLocation;
    this.btnTurnOnLocation = btnTurnOnLocation;
    this.imvRequiredLocation = imvRequiredLocation;
    this.tvRegisterForNewOrder = tvRegisterForNewOrder;
    this.tvRegisterForNewOrderHint = tvRegisterForNewOrderHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationIsOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationIsOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by inflate, so the binding is created the same
    // way in both cases. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_location_is_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationIsOffBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break the code below can report which view was
    // absent.
    missingId: {
      id = R.id.btn_dont_allow_location;
      // findChildViewById searches below rootView, so rootView itself is never matched.
      MaterialButton btnDontAllowLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnDontAllowLocation == null) {
        break missingId;
      }

      id = R.id.btn_turn_on_location;
      MaterialButton btnTurnOnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnLocation == null) {
        break missingId;
      }

      id = R.id.imv_required_location;
      ImageView imvRequiredLocation = ViewBindings.findChildViewById(rootView, id);
      if (imvRequiredLocation == null) {
        break missingId;
      }

      id = R.id.tv_register_for_new_order;
      AppCompatTextView tvRegisterForNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterForNewOrder == null) {
        break missingId;
      }

      id = R.id.tv_register_for_new_order_hint;
      AppCompatTextView tvRegisterForNewOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterForNewOrderHint == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and rootView must be a
      // ConstraintLayout for the cast to succeed.
      return new LayoutLocationIsOffBinding((ConstraintLayout) rootView, btnDontAllowLocation,
          btnTurnOnLocation, imvRequiredLocation, tvRegisterForNewOrder, tvRegisterForNewOrderHint);
    }
    // Only reached through a break. For example, if btn_dont_allow_location is missing, the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
