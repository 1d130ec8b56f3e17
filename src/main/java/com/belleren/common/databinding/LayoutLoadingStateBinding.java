/*
 * Declares the data-binding base for the loading-state layout, exposing its error text, progress
 * bar and retry button as fields set once in the constructor. Every inflate and bind overload
 * funnels into ViewDataBinding with the layout_loading_state id. The overloads without a component
 * pass DataBindingUtil's default component. The instance returned is built by the data-binding
 * library, which is why results are cast to this abstract type.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belleren.common.R;

@SuppressWarnings("unused")
public abstract class LayoutLoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView errorMsg;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track for change
   * callbacks; the three views are stored as given.
   */
  protected LayoutLoadingStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView errorMsg, ContentLoadingProgressBar progressBar,
      MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @NonNull
  public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. With attachToRoot false, root
    // only supplies layout params and the item is not added to it.
    return ViewDataBinding.<LayoutLoadingStateBinding>inflateInternal(inflater, R.layout.layout_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is inflated with no container, so layout params
    // declared on its root element are not applied until it is added somewhere.
    return ViewDataBinding.<LayoutLoadingStateBinding>inflateInternal(inflater, R.layout.layout_loading_state, null, false, component);
  }

  @NonNull
  public static LayoutLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited static bind, which resolves the binding class registered for this
    // layout id and returns it as a ViewDataBinding; the cast narrows it back.
    return (LayoutLoadingStateBinding)bind(component, view, R.layout.layout_loading_state);
  }
}
