/*
 * Exposes the views of the fragment_rate_app layout as final fields and holds one bindable String,
 * mStatus, which the concrete subclass writes into ratingBarStatus. Callers get an instance
 * through inflate or bind, then set the text through setStatus. getStatus just returns the last
 * value stored. The overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated ones, which pass this layout's id.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.R;

/**
 * Binding for fragment_rate_app: the status variable is the text under the rating bar.
 */
public abstract class FragmentRateAppBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnRate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtUserFeedback;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtUserFeedbackWrapper;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  /**
   * The only view whose content is bound: the subclass writes mStatus into it on each rebind after
   * status changes.
   */
  @NonNull
  public final android.widget.TextView ratingBarStatus;

  /**
   * Written only through setStatus; its value can be ahead of what ratingBarStatus shows until
   * pending bindings run.
   */
  @Bindable
  protected java.lang.String mStatus;

  /**
   * The six views are handed in by the subclass, already cast from the array its mapBindings call
   * filled, and stay fixed for the binding's life.
   */
  protected FragmentRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnCancel,
      com.google.android.material.button.MaterialButton btnRate,
      com.google.android.material.textfield.TextInputEditText edtUserFeedback,
      com.google.android.material.textfield.TextInputLayout edtUserFeedbackWrapper,
      android.widget.RatingBar ratingBar,
      android.widget.TextView ratingBarStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRate = btnRate;
    this.edtUserFeedback = edtUserFeedback;
    this.edtUserFeedbackWrapper = edtUserFeedbackWrapper;
    this.ratingBar = ratingBar;
    this.ratingBarStatus = ratingBarStatus;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setStatus(@Nullable java.lang.String status);

  @Nullable
  public java.lang.String getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_rate_app, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // view is returned unattached.
    return ViewDataBinding.<FragmentRateAppBinding>inflateInternal(inflater, R.layout.fragment_rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_rate_app, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRateAppBinding>inflateInternal(inflater, R.layout.fragment_rate_app, null, false, component);
  }

  public static FragmentRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRateAppBinding)bind(component, view, R.layout.fragment_rate_app);
  }
}
