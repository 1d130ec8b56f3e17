/*
 * Holds typed references to the LinearLayout root and five child views of
 * layout_location_is_off_2. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws with the resource name of
 * the first view it could not find.
 */
package com.belleren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belleren.logistics.R;

public final class LayoutLocationIsOff2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final MaterialButton btnTurnOnLocation;

  @NonNull
  public final ImageView imvRequiredLocation;

  @NonNull
  public final AppCompatTextView tvRegisterForNewOrder;

  @NonNull
  public final AppCompatTextView tvRegisterForNewOrderHint;

  private LayoutLocationIsOff2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull MaterialButton btnTurnOnLocation,
      @NonNull ImageView imvRequiredLocation, @NonNull AppCompatTextView tvRegisterForNewOrder,
      @NonNull AppCompatTextView tvRegisterForNewOrderHint) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnTurnOnLocation = btnTurnOnLocation;
    this.imvRequiredLocation = imvRequiredLocation;
    this.tvRegisterForNewOrder = tvRegisterForNewOrder;
    this.tvRegisterForNewOrderHint = tvRegisterForNewOrderHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationIsOff2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationIsOff2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_location_is_off_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationIsOff2Binding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id set to the
    // view that was not found.
    missingId: {
      id = R.id.btn_dismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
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

      // Reaching this line means all five views were found. The cast requires the layout root to
      // be a LinearLayout; otherwise a ClassCastException is thrown.
      return new LayoutLocationIsOff2Binding((LinearLayout) rootView, btnDismiss, btnTurnOnLocation,
          imvRequiredLocation, tvRegisterForNewOrder, tvRegisterForNewOrderHint);
    }
    // getResourceName gives the package-qualified name of the missing id; for example, a missing
    // btn_dismiss puts its full resource name at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
