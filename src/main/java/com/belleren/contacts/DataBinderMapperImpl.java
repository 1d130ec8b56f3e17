/*
 * Maps this module's three data-bound layouts to their binding classes for Android data binding. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * code, then the root view's tag picks the binding. InnerLayoutIdLookup goes the other way, from
 * tag to resource id, and InnerBrLookup turns binding-variable ids into names. collectDependencies
 * lists the mappers of other modules alongside this one.
 */
package com.belleren.contacts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.contacts.databinding.FragmentCitiesBindingImpl;
import com.belleren.contacts.databinding.FragmentPickupCitiesDialogBindingImpl;
import com.belleren.contacts.databinding.FragmentPickupVehiclesDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 so that 0, the SparseIntArray default for a missing key, means the
   * layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTCITIES = 1;

  private static final int LAYOUT_FRAGMENTPICKUPCITIESDIALOG = 2;

  private static final int LAYOUT_FRAGMENTPICKUPVEHICLESDIALOG = 3;

  /**
   * Capacity 3 matches the three layouts; keys are real resource ids, values the local codes used
   * by the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belleren.contacts.R.layout.fragment_cities, LAYOUT_FRAGMENTCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belleren.contacts.R.layout.fragment_pickup_cities_dialog, LAYOUT_FRAGMENTPICKUPCITIESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belleren.contacts.R.layout.fragment_pickup_vehicles_dialog, LAYOUT_FRAGMENTPICKUPVEHICLESDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids from other modules' layouts miss the lookup and get 0, so they skip straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must name the layout; without it the binding cannot be chosen, so an
      // untagged view throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCITIES: {
          // Only the exact tag ending in _0 is accepted for each layout, so any other tag, even on
          // a known layout id, throws IllegalArgumentException.
          if ("layout/fragment_cities_0".equals(tag)) {
            return new FragmentCitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPCITIESDIALOG: {
          if ("layout/fragment_pickup_cities_dialog_0".equals(tag)) {
            return new FragmentPickupCitiesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_cities_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPVEHICLESDIALOG: {
          if ("layout/fragment_pickup_vehicles_dialog_0".equals(tag)) {
            return new FragmentPickupVehiclesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_vehicles_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Returned only when the layout id is not one of this module's three layouts, since each case
    // above returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns fresh instances of three other mappers: the library's base adapters, then the common
    // module's, then the ui module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belleren.common.DataBinderMapperImpl());
    result.add(new com.belleren.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index is the binding-variable id; id 0 maps to _all and the other names follow in
     * alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dialogMessage");
      sKeys.put(2, "dialogTitle");
      sKeys.put(3, "negativeBtnText");
      sKeys.put(4, "positiveBtnText");
      sKeys.put(5, "status");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tags getDataBinder accepts, so this table and INTERNAL_LAYOUT_ID_LOOKUP
     * must stay in step when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_cities_0", com.belleren.contacts.R.layout.fragment_cities);
      sKeys.put("layout/fragment_pickup_cities_dialog_0", com.belleren.contacts.R.layout.fragment_pickup_cities_dialog);
      sKeys.put("layout/fragment_pickup_vehicles_dialog_0", com.belleren.contacts.R.layout.fragment_pickup_vehicles_dialog);
    }
  }
}
