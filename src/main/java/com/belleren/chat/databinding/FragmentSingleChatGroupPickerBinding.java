/*
 * Holds typed references to the views of the fragment_single_chat_group_picker layout and a
 * bindable GroupPickerViewModel, and offers static ways to inflate that layout or to bind a view
 * already inflated from it. Each overload without a component passes DataBindingUtil's default
 * component to its twin that takes one. That twin hands the layout id to ViewDataBinding, which
 * returns the concrete binding registered for the layout. A subclass supplies the views through
 * the protected constructor and implements setViewModel, while getViewModel only reads the field
 * that subclass writes.
 */
package com.belleren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.chat.R;

/**
 * Binding for fragment_single_chat_group_picker.
 */
public abstract class FragmentSingleChatGroupPickerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtSearchDriver;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtSearchDriverWrapper;

  @NonNull
  public final android.widget.LinearLayout emptyView;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvEmptyListWarning;

  @Bindable
  protected com.belleren.chat.presenter.chatroom_picker.GroupPickerViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields by
   * it.
   */
  protected FragmentSingleChatGroupPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText edtSearchDriver,
      com.google.android.material.textfield.TextInputLayout edtSearchDriverWrapper,
      android.widget.LinearLayout emptyView,
      androidx.core.widget.ContentLoadingProgressBar loadingIndicator,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      android.widget.TextView tvEmptyListWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchDriver = edtSearchDriver;
    this.edtSearchDriverWrapper = edtSearchDriverWrapper;
    this.emptyView = emptyView;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyListWarning = tvEmptyListWarning;
  }

  /**
   * Abstract, so the subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.belleren.chat.presenter.chatroom_picker.GroupPickerViewModel viewModel);

  @Nullable
  public com.belleren.chat.presenter.chatroom_picker.GroupPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSingleChatGroupPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set for the whole
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_single_chat_group_picker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSingleChatGroupPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns the binding
    // registered for that layout; with attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<FragmentSingleChatGroupPickerBinding>inflateInternal(inflater, R.layout.fragment_single_chat_group_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleChatGroupPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_single_chat_group_picker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSingleChatGroupPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentSingleChatGroupPickerBinding>inflateInternal(inflater, R.layout.fragment_single_chat_group_picker, null, false, component);
  }

  public static FragmentSingleChatGroupPickerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as the one passed to onViewCreated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSingleChatGroupPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSingleChatGroupPickerBinding)bind(component, view, R.layout.fragment_single_chat_group_picker);
  }
}
