/*
 * Concrete binding for fragment_orders. The public constructor lets mapBindings() collect the root
 * and the nine id-tagged views into an array, then the private one hands those slots to the
 * superclass fields. executeBindings() updates no views and only clears the dirty flags, and
 * setViewModel() only stores the reference.
 */
package com.belleren.orders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.orders.BR;
import com.belleren.orders.R;

/**
 * Binding for fragment_orders.
 */
public class FragmentOrdersBindingImpl extends FragmentOrdersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root
   * ConstraintLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_count_orders, 1);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    sViewsWithIds.put(R.id.rv_orders, 3);
    sViewsWithIds.put(R.id.empty_view, 4);
    sViewsWithIds.put(R.id.tv_empty_list_warning, 5);
    sViewsWithIds.put(R.id.retry_button, 6);
    sViewsWithIds.put(R.id.ln_unsupported_screen, 7);
    sViewsWithIds.put(R.id.loading_indicator, 8);
    sViewsWithIds.put(R.id.fab_go_top, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root at 0 plus the nine ids listed above at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable local fields, which is why onFieldChange() always returns false. Slots are
    // matched through the table: for example, empty_view is slot 4 and so becomes emptyView.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.belleren.ui.custom_view.VicRecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag once it has been mapped; setRootTag() then stores this binding
    // on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings() true until executeBindings() resets it to 0.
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
    if (BR.viewModel == variableId) {
      // An object of the wrong type throws ClassCastException here; unknown ids return false.
      setViewModel((com.belleren.orders.presenter.OrdersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.belleren.orders.presenter.OrdersViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, then the constructor's invalidateAll() replaces that value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
