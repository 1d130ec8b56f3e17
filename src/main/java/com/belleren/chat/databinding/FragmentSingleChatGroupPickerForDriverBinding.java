/*
 * Gives final, typed handles on the eleven id-bearing views of
 * fragment_single_chat_group_picker_for_driver, plus a bindable DriverGroupPickerViewModel. It
 * also offers static entry points that either inflate that layout or bind a view already inflated
 * from it. Each overload without a component calls its component-taking twin with
 * DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding, which
 * picks the concrete binding registered for it. setViewModel is left to the subclass, and
 * getViewModel just reads the protected field that setter writes.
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
 * Binding base for fragment_single_chat_group_picker_for_driver; the Impl passes in the views with ids.
 */
public abstract class FragmentSingleChatGroupPickerForDriverBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView attachedFilePreview;

  @NonNull
  public final android.widget.TextView attachedFileTitle;

  @NonNull
  public final androidx.cardview.widget.CardView bottomCardview;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtSearchGroup;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtSearchGroupWrapper;

  @NonNull
  public final android.widget.LinearLayout emptyView;

  @NonNull
  public final android.widget.LinearLayout lnAttachedFile;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChatrooms;

  @NonNull
  public final android.widget.TextView tvEmptyListWarning;

  @Bindable
  protected com.belleren.chat.presenter.chatroom_picker_driver.DriverGroupPickerViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields are declared. Several share a type (two
   * LinearLayouts, two TextViews), so two of them passed in swapped positions would still compile
   * but would wire the wrong views.
   */
  protected FragmentSingleChatGroupPickerForDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView attachedFilePreview,
      android.widget.TextView attachedFileTitle,
      androidx.cardview.widget.CardView bottomCardview,
      com.google.android.material.textfield.TextInputEditText edtSearchGroup,
      com.google.android.material.textfield.TextInputLayout edtSearchGroupWrapper,
      android.widget.LinearLayout emptyView,
      android.widget.LinearLayout lnAttachedFile,
      androidx.core.widget.ContentLoadingProgressBar loadingIndicator,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvChatrooms,
      android.widget.TextView tvEmptyListWarning) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachedFilePreview = attachedFilePreview;
    this.attachedFileTitle = attachedFileTitle;
    this.bottomCardview = bottomCardview;
    this.edtSearchGroup = edtSearchGroup;
    this.edtSearchGroupWrapper = edtSearchGroupWrapper;
    this.emptyView = emptyView;
    this.lnAttachedFile = lnAttachedFile;
    this.loadingIndicator = loadingIndicator;
    this.refreshLayout = refreshLayout;
    this.rvChatrooms = rvChatrooms;
    this.tvEmptyListWarning = tvEmptyListWarning;
  }

  public abstract void setViewModel(@Nullable com.belleren.chat.presenter.chatroom_picker_driver.DriverGroupPickerViewModel viewModel);

  @Nullable
  public com.belleren.chat.presenter.chatroom_picker_driver.DriverGroupPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSingleChatGroupPickerForDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set for the
    // whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_single_chat_group_picker_for_driver, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSingleChatGroupPickerForDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout id and returns the binding registered
    // for it; when attachToRoot is false, the parent only lends layout params.
    return ViewDataBinding.<FragmentSingleChatGroupPickerForDriverBinding>inflateInternal(inflater, R.layout.fragment_single_chat_group_picker_for_driver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleChatGroupPickerForDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent layout params and must be added to a hierarchy
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_single_chat_group_picker_for_driver, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSingleChatGroupPickerForDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleChatGroupPickerForDriverBinding>inflateInternal(inflater, R.layout.fragment_single_chat_group_picker_for_driver, null, false, component);
  }

  public static FragmentSingleChatGroupPickerForDriverBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSingleChatGroupPickerForDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_single_chat_group_picker_for_driver.
    return (FragmentSingleChatGroupPickerForDriverBinding)bind(component, view, R.layout.fragment_single_chat_group_picker_for_driver);
  }
}
