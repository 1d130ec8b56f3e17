/*
 * Declares the order-sign screen's binding type. It holds one non-null field per receipt text and
 * the receive button, plus the view model, and offers static inflate and bind entry points for
 * callers. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. Those in turn call into ViewDataBinding
 * for this layout, which returns the concrete subclass built from the inflated tree. Subclasses
 * must implement setViewModel; getViewModel reads the protected field it writes.
 */
package com.belleren.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.orderconfirmation.R;

/**
 * Binding for fragment_order_sign: the receipt fields and the receive button.
 */
public abstract class FragmentOrderSignBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they always refer to the views
   * of the tree this binding was built from.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnReceiveOrder;

  @NonNull
  public final android.widget.TextView tvDatetimePickup;

  @NonNull
  public final android.widget.TextView tvDatetimeReturn;

  @NonNull
  public final android.widget.TextView tvDepositAccountBank;

  @NonNull
  public final android.widget.TextView tvDepositAccountNumber;

  @NonNull
  public final android.widget.TextView tvDepositReceiverAccountName;

  @NonNull
  public final android.widget.TextView tvFinalFee;

  @NonNull
  public final android.widget.TextView tvGoodQty;

  @NonNull
  public final android.widget.TextView tvGoodType;

  @NonNull
  public final android.widget.TextView tvNote;

  @NonNull
  public final android.widget.TextView tvOrderCreatorName;

  @NonNull
  public final android.widget.TextView tvOrderCreatorPhone;

  @NonNull
  public final android.widget.TextView tvOrderId;

  @NonNull
  public final android.widget.TextView tvPlacePickup;

  @NonNull
  public final android.widget.TextView tvPlaceReturn;

  @NonNull
  public final android.widget.TextView tvPricePerUnit;

  @NonNull
  public final android.widget.TextView tvReceiverPhone;

  @NonNull
  public final android.widget.TextView tvVehicleDriverName;

  @NonNull
  public final android.widget.TextView tvVehicleDriverPhone;

  @NonNull
  public final android.widget.TextView tvVehicleNumber;

  @NonNull
  public final android.widget.TextView tvVehicleOwnerName;

  @NonNull
  public final android.widget.TextView tvVehicleWeight;

  @NonNull
  public final android.widget.TextView tvYouReceivedThisOrder;

  @Bindable
  protected com.belleren.orderconfirmation.presenter.order_sign.OrderSignViewModel mViewModel;

  /**
   * Parameters run in name order, not in layout order, so a subclass must pass each view in the
   * matching position or the fields hold the wrong TextViews. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentOrderSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnReceiveOrder,
      android.widget.TextView tvDatetimePickup,
      android.widget.TextView tvDatetimeReturn,
      android.widget.TextView tvDepositAccountBank,
      android.widget.TextView tvDepositAccountNumber,
      android.widget.TextView tvDepositReceiverAccountName,
      android.widget.TextView tvFinalFee,
      android.widget.TextView tvGoodQty,
      android.widget.TextView tvGoodType,
      android.widget.TextView tvNote,
      android.widget.TextView tvOrderCreatorName,
      android.widget.TextView tvOrderCreatorPhone,
      android.widget.TextView tvOrderId,
      android.widget.TextView tvPlacePickup,
      android.widget.TextView tvPlaceReturn,
      android.widget.TextView tvPricePerUnit,
      android.widget.TextView tvReceiverPhone,
      android.widget.TextView tvVehicleDriverName,
      android.widget.TextView tvVehicleDriverPhone,
      android.widget.TextView tvVehicleNumber,
      android.widget.TextView tvVehicleOwnerName,
      android.widget.TextView tvVehicleWeight,
      android.widget.TextView tvYouReceivedThisOrder) {
    // The superclass receives the root and the field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceiveOrder = btnReceiveOrder;
    this.tvDatetimePickup = tvDatetimePickup;
    this.tvDatetimeReturn = tvDatetimeReturn;
    this.tvDepositAccountBank = tvDepositAccountBank;
    this.tvDepositAccountNumber = tvDepositAccountNumber;
    this.tvDepositReceiverAccountName = tvDepositReceiverAccountName;
    this.tvFinalFee = tvFinalFee;
    this.tvGoodQty = tvGoodQty;
    this.tvGoodType = tvGoodType;
    this.tvNote = tvNote;
    this.tvOrderCreatorName = tvOrderCreatorName;
    this.tvOrderCreatorPhone = tvOrderCreatorPhone;
    this.tvOrderId = tvOrderId;
    this.tvPlacePickup = tvPlacePickup;
    this.tvPlaceReturn = tvPlaceReturn;
    this.tvPricePerUnit = tvPricePerUnit;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvVehicleDriverName = tvVehicleDriverName;
    this.tvVehicleDriverPhone = tvVehicleDriverPhone;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleOwnerName = tvVehicleOwnerName;
    this.tvVehicleWeight = tvVehicleWeight;
    this.tvYouReceivedThisOrder = tvYouReceivedThisOrder;
  }

  /**
   * Abstract, so the concrete binding decides what setting the model does.
   */
  public abstract void setViewModel(@Nullable com.belleren.orderconfirmation.presenter.order_sign.OrderSignViewModel viewModel);

  @Nullable
  public com.belleren.orderconfirmation.presenter.order_sign.OrderSignViewModel getViewModel() {
    // Null until setViewModel has stored a model, and afterwards whatever it last stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so a caller with none gets the same result as passing
    // DataBindingUtil.getDefaultComponent() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_sign, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is only the parent for layout params when attachToRoot is false; with true the inflated
    // tree is added to it.
    return ViewDataBinding.<FragmentOrderSignBinding>inflateInternal(inflater, R.layout.fragment_order_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree is inflated detached, as the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_sign, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false yields a tree that has no parent and uses no parent's layout params.
    return ViewDataBinding.<FragmentOrderSignBinding>inflateInternal(inflater, R.layout.fragment_order_sign, null, false, component);
  }

  public static FragmentOrderSignBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOrderSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this binding's layout.
    return (FragmentOrderSignBinding)bind(component, view, R.layout.fragment_order_sign);
  }
}
