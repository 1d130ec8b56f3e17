/*
 * Finds the dialog's views once, through mapBindings, and keeps the root ConstraintLayout
 * privately as mboundView0. The dirty-flag word only records whether a rebind is pending;
 * executeBindings clears it and updates no view, because the layout binds no expressions.
 */
package com.belleren.contacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.contacts.R;

/**
 * Binding for fragment_pickup_cities_dialog.
 */
public class FragmentPickupCitiesDialogBindingImpl extends FragmentPickupCitiesDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 5 in the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.edt_search_city_wrapper, 1);
    sViewsWithIds.put(R.id.edt_search_city, 2);
    sViewsWithIds.put(R.id.rv_cities, 3);
    sViewsWithIds.put(R.id.btn_cancel, 4);
    sViewsWithIds.put(R.id.btn_save_settings, 5);
  }
  /**
   * The root, which has no id mapping of its own, so it is kept privately instead of as a public
   * field.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPickupCitiesDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPickupCitiesDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records the binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because the only thing pending is the first, empty execution.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Overwritten with 0x1 by invalidateAll before the constructor returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
