/*
 * Gives typed access to the order-search screen's views. The constructor maps the inflated tree
 * once into an array by index, passes indexes 1 to 4 to the superclass and keeps index 0 as the
 * root. A view model can be set, but nothing here reads it, so each binding pass only clears the
 * dirty flags.
 */
package com.belleren.orderconfirmation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.orderconfirmation.BR;
import com.belleren.orderconfirmation.R;

/**
 * Binding for fragment_order_confirmation.
 */
public class FragmentOrderConfirmationBindingImpl extends FragmentOrderConfirmationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 0 is reserved for the root; mapBindings puts the view with each id at its paired
    // index, so bindings[2] below is edt_order_id.
    sViewsWithIds.put(R.id.edt_order_id_wrapper, 1);
    sViewsWithIds.put(R.id.edt_order_id, 2);
    sViewsWithIds.put(R.id.btn_search_order_by_id, 3);
    sViewsWithIds.put(R.id.ln_unsupported_screen, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentOrderConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array length: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's lookup tag after mapping; setRootTag then stores this binding on the root
    // view so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to 0.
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
    // Only viewModel is accepted; false tells the caller the layout has no such variable, and an
    // object of another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.belleren.orderconfirmation.presenter.order_search.OrderConfirmationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.belleren.orderconfirmation.presenter.order_search.OrderConfirmationViewModel viewModel) {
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
