/*
 * Abstract data binding for fragment_config_cities, exposing its header text, city list, update
 * and quit buttons, and a loading indicator. The overloads without a component argument fill in
 * DataBindingUtil's default component. They forward to the deprecated Object-typed versions, which
 * pass the fragment_config_cities layout id to ViewDataBinding so the runtime builds the concrete
 * binding. The view fields are final and set only in the protected constructor.
 */
package com.belleren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.belleren.logistics.R;

public abstract class FragmentConfigCitiesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnQuitApp;

  @NonNull
  public final MaterialButton btnUpdateCities;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final TextView tvHeader;

  /**
   * Parameters follow the alphabetical order of the field names, so the subclass passes its array
   * slots 4, 3, 5, 2, 1 to line them up.
   */
  protected FragmentConfigCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnQuitApp, MaterialButton btnUpdateCities,
      ContentLoadingProgressBar loadingIndicator, RecyclerView rvCities, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuitApp = btnQuitApp;
    this.btnUpdateCities = btnUpdateCities;
    this.loadingIndicator = loadingIndicator;
    this.rvCities = rvCities;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentConfigCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentConfigCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so when it is true the layout is added to root as part of
    // inflation.
    return ViewDataBinding.<FragmentConfigCitiesBinding>inflateInternal(inflater, R.layout.fragment_config_cities, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentConfigCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller is responsible for adding the root to a view
    // hierarchy.
    return ViewDataBinding.<FragmentConfigCitiesBinding>inflateInternal(inflater, R.layout.fragment_config_cities, null, false, component);
  }

  public static FragmentConfigCitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   *
   * @deprecated
   */
  @Deprecated
  public static FragmentConfigCitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by layout id; the view should be the root inflated from
    // fragment_config_cities.
    return (FragmentConfigCitiesBinding)bind(component, view, R.layout.fragment_config_cities);
  }
}
