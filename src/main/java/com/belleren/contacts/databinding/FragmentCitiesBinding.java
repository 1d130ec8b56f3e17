/*
 * Gives typed access to the views of the fragment_cities layout and holds a slot for its
 * CitiesViewModel. The static inflate and bind methods pass the layout id to ViewDataBinding's
 * inflateInternal or bind, which produce the concrete subclass; that subclass supplies the views
 * to the constructor. Every view field is final, so a binding keeps the same views for its whole
 * life. Overloads that take no component use DataBindingUtil's default component.
 */
package com.belleren.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.contacts.R;

/**
 * Binding for fragment_cities: the registered cities and vehicle types as chips, under a pull-to-refresh root.
 */
public abstract class FragmentCitiesBinding extends ViewDataBinding {
  /**
   * Button placed under the city chips; its tap handling lives outside this binding.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnUpdateCities;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnUpdateVehicles;

  @NonNull
  public final com.google.android.material.chip.ChipGroup cgRegisterCities;

  @NonNull
  public final com.google.android.material.chip.ChipGroup cgRegisterVehicles;

  @NonNull
  public final android.widget.TextView lblCities;

  @NonNull
  public final android.widget.TextView lblVehicles;

  /**
   * The layout's root view, which is why the other views are found inside it.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView tvRegisteredCitiesQty;

  @NonNull
  public final android.widget.TextView tvRegisteredVehiclesQty;

  /**
   * getViewModel reads this field, and only the subclass's setViewModel writes it, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected com.belleren.contacts.presenter.CitiesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already looked up and cast, in this parameter order.
   */
  protected FragmentCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnUpdateCities,
      com.google.android.material.button.MaterialButton btnUpdateVehicles,
      com.google.android.material.chip.ChipGroup cgRegisterCities,
      com.google.android.material.chip.ChipGroup cgRegisterVehicles,
      android.widget.TextView lblCities,
      android.widget.TextView lblVehicles,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      android.widget.TextView tvRegisteredCitiesQty,
      android.widget.TextView tvRegisteredVehiclesQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateCities = btnUpdateCities;
    this.btnUpdateVehicles = btnUpdateVehicles;
    this.cgRegisterCities = cgRegisterCities;
    this.cgRegisterVehicles = cgRegisterVehicles;
    this.lblCities = lblCities;
    this.lblVehicles = lblVehicles;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvRegisteredCitiesQty = tvRegisteredCitiesQty;
    this.tvRegisteredVehiclesQty = tvRegisteredVehiclesQty;
  }

  /**
   * Abstract so that the concrete subclass decides what, if anything, setting a new view model
   * triggers.
   */
  public abstract void setViewModel(@Nullable com.belleren.contacts.presenter.CitiesViewModel viewModel);

  @Nullable
  public com.belleren.contacts.presenter.CitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cities, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and the caller adds the view itself.
    return ViewDataBinding.<FragmentCitiesBinding>inflateInternal(inflater, R.layout.fragment_cities, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cities, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCitiesBinding>inflateInternal(inflater, R.layout.fragment_cities, null, false, component);
  }

  public static FragmentCitiesBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated fragment_cities layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentCitiesBinding)bind(component, view, R.layout.fragment_cities);
  }
}
