/*
 * Concrete binding for listitem_vic_order that handles no layout variables, so its binding pass
 * updates no views. The public constructor has mapBindings collect the layout into a 23-slot
 * array, with the root at slot 0 and each id-mapped view at the slot given by sViewsWithIds. The
 * private constructor then hands those slots to ListitemVicOrderBinding in that class's parameter
 * order. mDirtyFlags, read and written under synchronized(this), records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.belleren.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.R;

public class ListitemVicOrderBindingImpl extends ListitemVicOrderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_order_id_label, 1);
    sViewsWithIds.put(R.id.tv_order_id_value, 2);
    sViewsWithIds.put(R.id.tv_created_at_label, 3);
    sViewsWithIds.put(R.id.tv_created_at_value, 4);
    sViewsWithIds.put(R.id.tv_order_route_label, 5);
    sViewsWithIds.put(R.id.tv_order_route_value, 6);
    sViewsWithIds.put(R.id.tv_order_starting_address_label, 7);
    sViewsWithIds.put(R.id.tv_order_pick_up_address_value, 8);
    sViewsWithIds.put(R.id.tv_order_drop_address_label, 9);
    sViewsWithIds.put(R.id.tv_order_drop_address_value, 10);
    sViewsWithIds.put(R.id.tv_order_product_type_label, 11);
    sViewsWithIds.put(R.id.tv_order_product_type_value, 12);
    sViewsWithIds.put(R.id.tv_order_product_qty_label, 13);
    sViewsWithIds.put(R.id.tv_order_product_qty_value, 14);
    sViewsWithIds.put(R.id.tv_transport_type_label, 15);
    sViewsWithIds.put(R.id.tv_transport_type_value, 16);
    sViewsWithIds.put(R.id.tv_contact_label, 17);
    sViewsWithIds.put(R.id.vertical_center, 18);
    sViewsWithIds.put(R.id.btn_chat_with_vic_staff, 19);
    sViewsWithIds.put(R.id.btn_call_vic_staff, 20);
    sViewsWithIds.put(R.id.btn_call_via_viettel, 21);
    sViewsWithIds.put(R.id.btn_call_via_mobiphone, 22);
  }
  @NonNull
  private final androidx.cardview.widget.CardView boundCardView;

  public ListitemVicOrderBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 23 is slot 0 for the root plus slots 1 to 22. It must cover the highest slot
    // used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ListitemVicOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // _localFieldCount is 0 because no observable fields are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[22]
        , (com.google.android.material.button.MaterialButton) bindings[21]
        , (com.google.android.material.button.MaterialButton) bindings[20]
        , (com.google.android.material.button.MaterialButton) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        );
    this.boundCardView = (androidx.cardview.widget.CardView) bindings[0];
    // Clears any tag on the root card view. setRootTag then associates this binding with root.
    this.boundCardView.setTag(null);
    setRootTag(root);
    // Field initializers ran when super returned, so mDirtyFlags is all ones here. invalidateAll
    // narrows it to 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Nothing is stored, because this binding declares no variables to assign.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so a pass only marks the binding up to date. After
    // that, hasPendingBindings returns false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Any nonzero value means a rebind is pending.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
