/*
 * Maps the order-sign screen's views to typed fields and keeps the dirty-flag state for this
 * binding. The constructor maps the inflated tree once into an array of 24 entries. It then passes
 * entries 1 to 23 to the superclass in that class's parameter order and keeps entry 0, the
 * ScrollView root. A view model can be stored, but no step reads it, so a binding pass only resets
 * the flags.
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
 * Binding for fragment_order_sign: the receipt fields and the receive button.
 */
public class FragmentOrderSignBindingImpl extends FragmentOrderSignBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 0 is the root, so the ids take 1 to 23; these indexes, not the field names, decide
    // where each view lands in bindings.
    sViewsWithIds.put(R.id.tv_order_id, 1);
    sViewsWithIds.put(R.id.tv_order_creator_name, 2);
    sViewsWithIds.put(R.id.tv_order_creator_phone, 3);
    sViewsWithIds.put(R.id.tv_vehicle_owner_name, 4);
    sViewsWithIds.put(R.id.tv_vehicle_driver_name, 5);
    sViewsWithIds.put(R.id.tv_vehicle_driver_phone, 6);
    sViewsWithIds.put(R.id.tv_vehicle_number, 7);
    sViewsWithIds.put(R.id.tv_vehicle_weight, 8);
    sViewsWithIds.put(R.id.tv_deposit_receiver_account_name, 9);
    sViewsWithIds.put(R.id.tv_deposit_account_number, 10);
    sViewsWithIds.put(R.id.tv_deposit_account_bank, 11);
    sViewsWithIds.put(R.id.tv_datetime_pickup, 12);
    sViewsWithIds.put(R.id.tv_place_pickup, 13);
    sViewsWithIds.put(R.id.tv_datetime_return, 14);
    sViewsWithIds.put(R.id.tv_place_return, 15);
    sViewsWithIds.put(R.id.tv_receiver_phone, 16);
    sViewsWithIds.put(R.id.tv_good_type, 17);
    sViewsWithIds.put(R.id.tv_good_qty, 18);
    sViewsWithIds.put(R.id.tv_price_per_unit, 19);
    sViewsWithIds.put(R.id.tv_final_fee, 20);
    sViewsWithIds.put(R.id.tv_note, 21);
    sViewsWithIds.put(R.id.btn_receive_order, 22);
    sViewsWithIds.put(R.id.tv_you_received_this_order, 23);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentOrderSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the array length: the root plus the 23 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentOrderSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's parameter order, which differs from the index order:
    // its first parameter, btnReceiveOrder, takes bindings[22] because btn_receive_order was put
    // at 22.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[22]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[23]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // The root's mapping tag is cleared once it is read, and setRootTag then stores this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value keeps hasPendingBindings true until executeBindings sets the flags back
      // to 0.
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
    // Only viewModel is handled; any other id returns false, and a non-null object of another type
    // fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.belleren.orderconfirmation.presenter.order_sign.OrderSignViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.belleren.orderconfirmation.presenter.order_sign.OrderSignViewModel viewModel) {
    // Only stores the model; no flag is set and no rebind is requested.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given 0 local fields, so no observed field can ask for a rebind.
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
