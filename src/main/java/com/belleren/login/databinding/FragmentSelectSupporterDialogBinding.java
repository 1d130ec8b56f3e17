/*
 * Abstract binding type for the supporter-selection layout. It keeps final references to the
 * search field, its wrapper and the supporter list, and offers static inflate and bind entry
 * points that all use R.layout.fragment_select_supporter_dialog. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind. A concrete subclass finds the views and hands them to
 * the protected constructor.
 */
package com.belleren.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.login.R;

/**
 * Binding for fragment_select_supporter_dialog: a search box over the supporter list.
 */
public abstract class FragmentSelectSupporterDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtSearchView;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtSearchViewWrapper;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSupporters;

  /**
   * The subclass passes views it has already located; _localFieldCount tells the base class how
   * many observable fields it watches, and each view argument is stored as given.
   */
  protected FragmentSelectSupporterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText edtSearchView,
      com.google.android.material.textfield.TextInputLayout edtSearchViewWrapper,
      androidx.recyclerview.widget.RecyclerView rvSupporters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchView = edtSearchView;
    this.edtSearchViewWrapper = edtSearchViewWrapper;
    this.rvSupporters = rvSupporters;
  }

  @NonNull
  public static FragmentSelectSupporterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Using the default component makes this the same as the deprecated overload with the
    // application-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_supporter_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectSupporterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSelectSupporterDialogBinding>inflateInternal(inflater, R.layout.fragment_select_supporter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSupporterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_supporter_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectSupporterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout parameters until it is added to a container.
    return ViewDataBinding.<FragmentSelectSupporterDialogBinding>inflateInternal(inflater, R.layout.fragment_select_supporter_dialog, null, false, component);
  }

  public static FragmentSelectSupporterDialogBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectSupporterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id, then casts it to this
    // type.
    return (FragmentSelectSupporterDialogBinding)bind(component, view, R.layout.fragment_select_supporter_dialog);
  }
}
