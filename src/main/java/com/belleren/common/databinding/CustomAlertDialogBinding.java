/*
 * Declares the typed binding for custom_alert_dialog: the view fields, the four nullable text
 * variables and the static entry points that inflate or bind the layout. The subclass supplies the
 * setters, and its rebind pass copies the variables into the views. Each inflate overload without
 * a component argument passes DataBindingUtil's default component to the matching overload that
 * takes one. The bind overloads attach to a view that was already inflated.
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
 * Binding for custom_alert_dialog: the four text variables are shown in the title, the message and the two buttons.
 */
public abstract class CustomAlertDialogBinding extends ViewDataBinding {
  /**
   * The view fields are final, marked non-null and assigned once in the constructor from the
   * binding's view lookup.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNegative;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnPositive;

  /**
   * imvHint gets no bound value; it is only exposed so callers can change the icon themselves.
   */
  @NonNull
  public final android.widget.ImageView imvHint;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected java.lang.String mDialogTitle;

  @Bindable
  protected java.lang.String mDialogMessage;

  @Bindable
  protected java.lang.String mPositiveBtnText;

  @Bindable
  protected java.lang.String mNegativeBtnText;

  /**
   * Only the subclass calls this constructor, passing the views it found in the inflated layout;
   * _localFieldCount is how many observable fields the binding tracks.
   */
  protected CustomAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNegative,
      com.google.android.material.button.MaterialButton btnPositive,
      android.widget.ImageView imvHint,
      android.widget.TextView tvMessage,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.imvHint = imvHint;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * These setters are abstract because storing the value must also flag it for the next rebind,
   * and the subclass does that.
   */
  public abstract void setDialogTitle(@Nullable java.lang.String dialogTitle);

  @Nullable
  public java.lang.String getDialogTitle() {
    return mDialogTitle;
  }

  public abstract void setDialogMessage(@Nullable java.lang.String dialogMessage);

  @Nullable
  public java.lang.String getDialogMessage() {
    return mDialogMessage;
  }

  public abstract void setPositiveBtnText(@Nullable java.lang.String positiveBtnText);

  @Nullable
  public java.lang.String getPositiveBtnText() {
    return mPositiveBtnText;
  }

  public abstract void setNegativeBtnText(@Nullable java.lang.String negativeBtnText);

  @Nullable
  public java.lang.String getNegativeBtnText() {
    return mNegativeBtnText;
  }

  /**
   * With attachToRoot true the inflated layout becomes a child of root. With false, root is only
   * used to work out layout parameters.
   */
  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_alert_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAlertDialogBinding>inflateInternal(inflater, R.layout.custom_alert_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_alert_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomAlertDialogBinding>inflateInternal(inflater, R.layout.custom_alert_dialog, null, false, component);
  }

  /**
   * The view should be the root of an inflated custom_alert_dialog, because the layout id below
   * decides which binding is built for it.
   */
  public static CustomAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CustomAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomAlertDialogBinding)bind(component, view, R.layout.custom_alert_dialog);
  }
}
