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
 * Binding for fragment_order_confirmation.
 */
public abstract class FragmentOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSearchOrderById;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtOrderId;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtOrderIdWrapper;

  @NonNull
  public final android.widget.LinearLayout lnUnsupportedScreen;

  @Bindable
  protected com.belleren.orderconfirmation.presenter.order_search.OrderConfirmationViewModel mViewModel;

  protected FragmentOrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSearchOrderById,
      com.google.android.material.textfield.TextInputEditText edtOrderId,
      com.google.android.material.textfield.TextInputLayout edtOrderIdWrapper,
      android.widget.LinearLayout lnUnsupportedScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchOrderById = btnSearchOrderById;
    this.edtOrderId = edtOrderId;
    this.edtOrderIdWrapper = edtOrderIdWrapper;
    this.lnUnsupportedScreen = lnUnsupportedScreen;
  }

  public abstract void setViewModel(@Nullable com.belleren.orderconfirmation.presenter.order_search.OrderConfirmationViewModel viewModel);

  @Nullable
  public com.belleren.orderconfirmation.presenter.order_search.OrderConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_confirmation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_confirmation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_order_confirmation, null, false, component);
  }

  public static FragmentOrderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOrderConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderConfirmationBinding)bind(component, view, R.layout.fragment_order_confirmation);
  }
}
