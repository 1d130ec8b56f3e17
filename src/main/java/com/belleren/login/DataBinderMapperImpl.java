/*
 * Maps the login module's data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then
 * checked against that layout's expected tag before the matching binding is constructed.
 * InnerLayoutIdLookup maps tag strings back to layout ids, and InnerBrLookup maps binding variable
 * ids to names. collectDependencies lists the mappers of the libraries this module builds on.
 */
package com.belleren.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.login.databinding.FragmentForgotPasswordBindingImpl;
import com.belleren.login.databinding.FragmentLoginBindingImpl;
import com.belleren.login.databinding.FragmentSelectSupporterDialogBindingImpl;
import com.belleren.login.databinding.FragmentSignupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 1;

  private static final int LAYOUT_FRAGMENTLOGIN = 2;

  private static final int LAYOUT_FRAGMENTSELECTSUPPORTERDIALOG = 3;

  private static final int LAYOUT_FRAGMENTSIGNUP = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belleren.login.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belleren.login.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belleren.login.R.layout.fragment_select_supporter_dialog, LAYOUT_FRAGMENTSELECTSUPPORTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belleren.login.R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the fragment_login resource id yields 2, while any id not registered above
    // yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case below accepts only the tag layout/<name>_0. A view with no tag can never match,
      // so it fails early with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          // A mismatched tag throws instead of returning null, so another layout's view is never
          // bound with this binding class.
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSUPPORTERDIALOG: {
          if ("layout/fragment_select_supporter_dialog_0".equals(tag)) {
            return new FragmentSelectSupporterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_supporter_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, and signals that this mapper makes no binding
    // for them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Handles several root views. No layout here takes this form, so after checking the first
    // view's tag this either throws or returns null, and null or empty arrays return null at once.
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
    // Null and unknown tags both map to 0, while "layout/fragment_signup_0" gives the
    // fragment_signup resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 6 return null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 covers the base adapters mapper and the common and ui module mappers, and each
    // call creates new instances of all three.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belleren.common.DataBinderMapperImpl());
    result.add(new com.belleren.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The index is the binding variable id. 0 is the _all entry, and the remaining names follow in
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
     * Keys must equal the tag strings checked in getDataBinder, or getLayoutId and the binding
     * lookup would disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_forgot_password_0", com.belleren.login.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_login_0", com.belleren.login.R.layout.fragment_login);
      sKeys.put("layout/fragment_select_supporter_dialog_0", com.belleren.login.R.layout.fragment_select_supporter_dialog);
      sKeys.put("layout/fragment_signup_0", com.belleren.login.R.layout.fragment_signup);
    }
  }
}
