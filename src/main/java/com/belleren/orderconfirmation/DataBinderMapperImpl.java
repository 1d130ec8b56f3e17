/*
 * Maps this module's layout resources to their data binding classes. getDataBinder translates a
 * resource id into a small local code, checks the root view's tag and instantiates the matching
 * binding. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString names binding variable ids. collectDependencies lists the mappers of other
 * modules so that lookups this one cannot answer can go to them.
 */
package com.belleren.orderconfirmation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.orderconfirmation.databinding.FragmentOrderConfirmationBindingImpl;
import com.belleren.orderconfirmation.databinding.FragmentOrderSignBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTORDERCONFIRMATION = 1;

  private static final int LAYOUT_FRAGMENTORDERSIGN = 2;

  /**
   * Translates layout resource ids into the local codes 1 and 2; SparseIntArray.get returns 0 for
   * an unknown id, which is why 0 is never used as a code and the checks below test for a value
   * greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belleren.orderconfirmation.R.layout.fragment_order_confirmation, LAYOUT_FRAGMENTORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belleren.orderconfirmation.R.layout.fragment_order_sign, LAYOUT_FRAGMENTORDERSIGN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the tag is mandatory: a null tag throws RuntimeException, and a tag
      // that differs from the expected string throws IllegalArgumentException, so only an unknown
      // layout id reaches the null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTORDERCONFIRMATION: {
          if ("layout/fragment_order_confirmation_0".equals(tag)) {
            return new FragmentOrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSIGN: {
          if ("layout/fragment_order_sign_0".equals(tag)) {
            return new FragmentOrderSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_sign is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once; for a known layout, a first view without a tag
    // throws, and otherwise no case here builds a binding from several views, so the result is
    // null.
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
    // For example, the tag layout/fragment_order_sign_0 yields R.layout.fragment_order_sign, while
    // an unknown tag yields 0 instead of a null Integer.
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
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belleren.common.DataBinderMapperImpl());
    result.add(new com.belleren.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0, _all, stands for all variables at once; ids 1 to 6 follow the names in alphabetical
     * order.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_order_confirmation_0", com.belleren.orderconfirmation.R.layout.fragment_order_confirmation);
      sKeys.put("layout/fragment_order_sign_0", com.belleren.orderconfirmation.R.layout.fragment_order_sign);
    }
  }
}
