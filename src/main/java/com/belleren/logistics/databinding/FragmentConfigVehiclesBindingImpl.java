/*
 * Gives a fragment layout typed access to a ConstraintLayout root and five child views, found
 * through a static id-to-slot table when the binding is built. The layout has no variables or
 * observable fields, so the constructor marks the binding dirty and requests a rebind, and
 * executeBindings only resets the dirty flag to zero.
 */
package com.belleren.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belleren.logistics.R;

public class FragmentConfigVehiclesBindingImpl extends FragmentConfigVehiclesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 is the root, so the size 6
        // passed below covers the root plus these five views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 1);
        sViewsWithIds.put(R.id.rv_vehicles, 2);
        sViewsWithIds.put(R.id.btn_update_vehicles, 3);
        sViewsWithIds.put(R.id.btn_quit_app, 4);
        sViewsWithIds.put(R.id.loading_indicator, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentConfigVehiclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConfigVehiclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in the table; for example, bindings[4] is btn_quit_app
        // and bindings[1] is tv_header. The arguments must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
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
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
