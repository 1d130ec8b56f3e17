/*
 * Gives typed handles to the views of the fragment_pickup_cities_dialog layout: a search field and
 * its wrapper, a RecyclerView of cities, and cancel and save buttons. The class has no bindable
 * variable, so it only exposes views; populating the list and reacting to taps happen elsewhere.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which returns the
 * concrete subclass; overloads without a component use DataBindingUtil's default one.
 */
package com.belleren.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.contacts.R;

/**
 * Binding for fragment_pickup_cities_dialog.
 */
public abstract class FragmentPickupCitiesDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSaveSettings;

  /**
   * The editable text field itself; hint and error display belong to edtSearchCityWrapper, the
   * TextInputLayout around it.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtSearchCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtSearchCityWrapper;

  /**
   * Starts without an adapter or layout manager from this binding, so callers must set both before
   * items appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCities;

  /**
   * The views are supplied already looked up and cast, in this parameter order, and are then fixed
   * because the fields are final.
   */
  protected FragmentPickupCitiesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnCancel,
      com.google.android.material.button.MaterialButton btnSaveSettings,
      com.google.android.material.textfield.TextInputEditText edtSearchCity,
      com.google.android.material.textfield.TextInputLayout edtSearchCityWrapper,
      androidx.recyclerview.widget.RecyclerView rvCities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSaveSettings = btnSaveSettings;
    this.edtSearchCity = edtSearchCity;
    this.edtSearchCityWrapper = edtSearchCityWrapper;
    this.rvCities = rvCities;
  }

  @NonNull
  public static FragmentPickupCitiesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_cities_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPickupCitiesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPickupCitiesDialogBinding>inflateInternal(inflater, R.layout.fragment_pickup_cities_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickupCitiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits dialogs that set their own content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_cities_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPickupCitiesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means no container layout parameters are applied to
    // the root.
    return ViewDataBinding.<FragmentPickupCitiesDialogBinding>inflateInternal(inflater, R.layout.fragment_pickup_cities_dialog, null, false, component);
  }

  public static FragmentPickupCitiesDialogBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_pickup_cities_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPickupCitiesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentPickupCitiesDialogBinding)bind(component, view, R.layout.fragment_pickup_cities_dialog);
  }
}
