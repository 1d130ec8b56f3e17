/*
 * Maps layout resource IDs to data-binding classes for this module's three layouts and lists the
 * mappers of other modules. getDataBinder turns a resource ID into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag against the expected tag string before
 * building the binding. getLayoutId maps the other way, from tag to resource ID.
 * convertBrIdToString turns a numeric binding ID into its property name.
 */
package com.belleren.logistics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.logistics.databinding.ActivityLoginBindingImpl;
import com.belleren.logistics.databinding.FragmentConfigCitiesBindingImpl;
import com.belleren.logistics.databinding.FragmentConfigVehiclesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout value to an internal number from 1 to 3. SparseIntArray.get returns 0 for a
   * missing key, which is why the internal numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_FRAGMENTCONFIGCITIES = 2;

  private static final int LAYOUT_FRAGMENTCONFIGVEHICLES = 3;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_cities, LAYOUT_FRAGMENTCONFIGCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_vehicles, LAYOUT_FRAGMENTCONFIGVEHICLES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from outside this module the lookup gives 0, the test below fails and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // For example, with layoutId R.layout.activity_login, a view tagged
          // layout/activity_login_0 gets an ActivityLoginBindingImpl. Any other non-null tag on
          // that layout throws.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGCITIES: {
          if ("layout/fragment_config_cities_0".equals(tag)) {
            return new FragmentConfigCitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_cities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGVEHICLES: {
          if ("layout/fragment_config_vehicles_0".equals(tag)) {
            return new FragmentConfigVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_vehicles is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout ID unknown here. A known ID either builds a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-view variant only checks that the first view of a known layout carries a tag. It
    // builds no binding, so every path ends in null or an exception.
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
    // A null tag and a tag absent from InnerLayoutIdLookup both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get gives null for a missing key, so IDs outside 0 to 30 return null. For
    // example, 30 returns viewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the base-adapter mapper plus nine module mappers, matching the capacity of 10. Each
    // call creates new mapper objects.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belleren.chat.DataBinderMapperImpl());
    result.add(new com.belleren.common.DataBinderMapperImpl());
    result.add(new com.belleren.contacts.DataBinderMapperImpl());
    result.add(new com.belleren.driverchat.DataBinderMapperImpl());
    result.add(new com.belleren.login.DataBinderMapperImpl());
    result.add(new com.belleren.orderconfirmation.DataBinderMapperImpl());
    result.add(new com.belleren.orders.DataBinderMapperImpl());
    result.add(new com.belleren.profile.DataBinderMapperImpl());
    result.add(new com.belleren.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The index is the numeric binding ID and the value is its property name. IDs 0 to 30 are
     * filled without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "background");
      sKeys.put(3, "buttonBackground");
      sKeys.put(4, "buttonDrawableOnly");
      sKeys.put(5, "buttonGravity");
      sKeys.put(6, "buttonText");
      sKeys.put(7, "buttonTextColor");
      sKeys.put(8, "dialogMessage");
      sKeys.put(9, "dialogTitle");
      sKeys.put(10, "duration");
      sKeys.put(11, "imageCountFormat");
      sKeys.put(12, "isAlbumOpened");
      sKeys.put(13, "isOpened");
      sKeys.put(14, "isSelected");
      sKeys.put(15, "items");
      sKeys.put(16, "media");
      sKeys.put(17, "mediaCountText");
      sKeys.put(18, "negativeBtnText");
      sKeys.put(19, "positiveBtnText");
      sKeys.put(20, "selectType");
      sKeys.put(21, "selectedAlbum");
      sKeys.put(22, "selectedNumber");
      sKeys.put(23, "showButton");
      sKeys.put(24, "showDuration");
      sKeys.put(25, "showZoom");
      sKeys.put(26, "status");
      sKeys.put(27, "text");
      sKeys.put(28, "textColor");
      sKeys.put(29, "uri");
      sKeys.put(30, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Must hold the same three tag strings that getDataBinder compares against, or getLayoutId and
     * getDataBinder would disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_login_0", com.belleren.logistics.R.layout.activity_login);
      sKeys.put("layout/fragment_config_cities_0", com.belleren.logistics.R.layout.fragment_config_cities);
      sKeys.put("layout/fragment_config_vehicles_0", com.belleren.logistics.R.layout.fragment_config_vehicles);
    }
  }
}
