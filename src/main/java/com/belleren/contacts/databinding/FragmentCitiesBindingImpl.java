/*
 * Finds the fragment_cities views once, in the constructor, and records pending rebinds in a
 * single dirty-flag word. mapBindings fills an array indexed by the slots in sViewsWithIds, with
 * the root at index 0, and the private constructor hands those entries to the parent's fields.
 * setViewModel stores the view model without marking anything dirty, and executeBindings only
 * clears the flags, so no view is updated from the view model here.
 */
package com.belleren.contacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.contacts.BR;
import com.belleren.contacts.R;

/**
 * Binding for fragment_cities: the registered cities and vehicle types as chips, under a pull-to-refresh root.
 */
public class FragmentCitiesBindingImpl extends FragmentCitiesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to its slot in the bindings array; slot 0 is left for the root, so these run
    // from 1 to 8.
    sViewsWithIds.put(R.id.lbl_cities, 1);
    sViewsWithIds.put(R.id.tv_registered_cities_qty, 2);
    sViewsWithIds.put(R.id.cg_register_cities, 3);
    sViewsWithIds.put(R.id.btn_update_cities, 4);
    sViewsWithIds.put(R.id.lbl_vehicles, 5);
    sViewsWithIds.put(R.id.tv_registered_vehicles_qty, 6);
    sViewsWithIds.put(R.id.cg_register_vehicles, 7);
    sViewsWithIds.put(R.id.btn_update_vehicles, 8);
  }

  public FragmentCitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentCitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.chip.ChipGroup) bindings[3]
        , (com.google.android.material.chip.ChipGroup) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the root's own tag before setRootTag records the binding on it.
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is a single bit, so hasPendingBindings reports true until executeBindings resets the
      // word to 0.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Any id other than viewModel returns false, telling the caller that this layout has no such
    // variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.belleren.contacts.presenter.CitiesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.belleren.contacts.presenter.CitiesViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 local fields, so nothing is observed and this never asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Field initializers run after the parent constructor returns, and invalidateAll then overwrites
   * this all-ones value with 0x2 before construction ends.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
