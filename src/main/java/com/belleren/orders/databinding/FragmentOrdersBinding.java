/*
 * Typed access to the fragment_orders layout: nine view references plus the OrdersViewModel
 * variable. Callers get an instance from the static inflate() or bind() methods. The plain
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.fragment_orders to ViewDataBinding. The concrete subclass FragmentOrdersBindingImpl
 * supplies the views to the constructor and implements setViewModel().
 */
package com.belleren.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.orders.R;

/**
 * Binding for fragment_orders.
 */
public abstract class FragmentOrdersBinding extends ViewDataBinding {
  /**
   * Fields are final and set once in the constructor, so they refer to the views of the layout
   * this binding was built for.
   */
  @NonNull
  public final android.widget.LinearLayout emptyView;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabGoTop;

  @NonNull
  public final android.widget.LinearLayout lnUnsupportedScreen;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final com.google.android.material.button.MaterialButton retryButton;

  @NonNull
  public final com.belleren.ui.custom_view.VicRecyclerView rvOrders;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView tvCountOrders;

  @NonNull
  public final android.widget.TextView tvEmptyListWarning;

  /**
   * Written by the subclass's setViewModel() and read back by getViewModel(); null until set.
   */
  @Bindable
  protected com.belleren.orders.presenter.OrdersViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; FragmentOrdersBindingImpl
   * passes 0.
   */
  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout emptyView,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabGoTop,
      android.widget.LinearLayout lnUnsupportedScreen,
      androidx.core.widget.ContentLoadingProgressBar loadingIndicator,
      com.google.android.material.button.MaterialButton retryButton,
      com.belleren.ui.custom_view.VicRecyclerView rvOrders,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      android.widget.TextView tvCountOrders,
      android.widget.TextView tvEmptyListWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.fabGoTop = fabGoTop;
    this.lnUnsupportedScreen = lnUnsupportedScreen;
    this.loadingIndicator = loadingIndicator;
    this.retryButton = retryButton;
    this.rvOrders = rvOrders;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCountOrders = tvCountOrders;
    this.tvEmptyListWarning = tvEmptyListWarning;
  }

  public abstract void setViewModel(@Nullable com.belleren.orders.presenter.OrdersViewModel viewModel);

  @Nullable
  public com.belleren.orders.presenter.OrdersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_orders, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.fragment_orders, so the returned object is
    // whichever subclass the data-binding mapper creates for that layout.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_orders, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
  }

  /**
   * Binds an already inflated fragment_orders root view instead of inflating a new one.
   */
  public static FragmentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returned a FragmentOrdersBinding for this layout id.
    return (FragmentOrdersBinding)bind(component, view, R.layout.fragment_orders);
  }
}
