/*
 * Typed access to the fragment_contacts layout: btnHotline1, rvContacts and a ContactsViewModel
 * variable. The plain inflate() and bind() overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, which pass R.layout.fragment_contacts to ViewDataBinding. A
 * subclass supplies the views to the constructor and implements setViewModel().
 */
package com.belleren.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.profile.R;

/**
 * Binding for fragment_contacts: the hotline button over the grid of staff contacts.
 */
public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnHotline1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContacts;

  /**
   * Set through the subclass's setViewModel(); getViewModel() returns null until then.
   */
  @Bindable
  protected com.belleren.profile.presenter.vic_contacts.ContactsViewModel mViewModel;

  /**
   * Views arrive already found by the subclass; they are stored once and never reassigned.
   */
  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnHotline1,
      androidx.recyclerview.widget.RecyclerView rvContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHotline1 = btnHotline1;
    this.rvContacts = rvContacts;
  }

  public abstract void setViewModel(@Nullable com.belleren.profile.presenter.vic_contacts.ContactsViewModel viewModel);

  @Nullable
  public com.belleren.profile.presenter.vic_contacts.ContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contacts, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned instance is whatever the data-binding mapper builds for
    // R.layout.fragment_contacts, cast to this type.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contacts, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  /**
   * Wraps an existing fragment_contacts root instead of inflating a new one.
   */
  public static FragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returned a FragmentContactsBinding for this layout id.
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }
}
