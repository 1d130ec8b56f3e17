/*
 * Defines the binding for fragment_chat_histories as typed handles to the list, pull-to-refresh,
 * loading indicator and empty-state views, plus a ChatHistoriesViewModel variable. A subclass
 * finds the views, passes them to the constructor and implements setViewModel. Callers get an
 * instance from the static inflate or bind methods. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with the fragment_chat_histories layout id.
 */
package com.belleren.driverchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.driverchat.R;

/**
 * Binding for fragment_chat_histories.
 */
public abstract class FragmentChatHistoriesBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor from the views the subclass located by
   * id.
   */
  @NonNull
  public final android.widget.LinearLayout emptyView;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChatrooms;

  @NonNull
  public final android.widget.TextView tvEmptyListWarning;

  @Bindable
  protected com.belleren.driverchat.presenter.chat_histories.ChatHistoriesViewModel mViewModel;

  /**
   * _localFieldCount is the count of observed fields; FragmentChatHistoriesBindingImpl passes 0.
   */
  protected FragmentChatHistoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout emptyView,
      androidx.core.widget.ContentLoadingProgressBar loadingIndicator,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvChatrooms,
      android.widget.TextView tvEmptyListWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loadingIndicator = loadingIndicator;
    this.refreshLayout = refreshLayout;
    this.rvChatrooms = rvChatrooms;
    this.tvEmptyListWarning = tvEmptyListWarning;
  }

  /**
   * setVariable routes BR.viewModel here; the subclass decides what setting the model triggers.
   */
  public abstract void setViewModel(@Nullable com.belleren.driverchat.presenter.chat_histories.ChatHistoriesViewModel viewModel);

  @Nullable
  public com.belleren.driverchat.presenter.chat_histories.ChatHistoriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatHistoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_histories, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatHistoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentChatHistoriesBinding>inflateInternal(inflater, R.layout.fragment_chat_histories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatHistoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_histories, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatHistoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentChatHistoriesBinding>inflateInternal(inflater, R.layout.fragment_chat_histories, null, false, component);
  }

  public static FragmentChatHistoriesBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChatHistoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's layout tag; the cast holds because the mapper builds
    // FragmentChatHistoriesBindingImpl for this layout id.
    return (FragmentChatHistoriesBinding)bind(component, view, R.layout.fragment_chat_histories);
  }
}
