/*
 * Supplies the concrete binding for listitem_vic_vehicle, which declares no variables and no
 * expressions. mapBindings collects the layout's views into a two-slot array: slot 0 is the root
 * LinearLayout and slot 1 the view with id cb_vehicle. The constructor passes both to the parent
 * class. After that, the only state is a dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package com.belleren.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belleren.common.R;

public class ListitemVicVehicleBindingImpl extends ListitemVicVehicleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts cb_vehicle in slot 1; slot 0 is the root. The constructor's casts of bindings[1] to
        // CheckBox and bindings[0] to LinearLayout depend on this mapping.
        sViewsWithIds.put(R.id.cb_vehicle, 1);
    }

    /**
     * Starts with every bit set (-1). As a result, hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListitemVicVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root plus cb_vehicle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemVicVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the plain tag that mapBindings read from the root. setRootTag then records this
        // binding on the root view.
        this.cbVehicleRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count passed up is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is all this does. After it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
