/*
 * Concrete binding for the call-log item. mapBindings walks the view tree once and fills a
 * four-slot array: the root LinearLayout in slot 0 and the three mapped text views after it. The
 * constructor passes these to ListitemVicCalllogBinding, then marks itself dirty through
 * invalidateAll. requestRebind schedules executeBindings, which only clears the flag because the
 * layout evaluates no expressions. The dirty flag is read and written only under the instance
 * lock.
 */
package com.belleren.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.R;

public class ListitemVicCalllogBindingImpl extends ListitemVicCalllogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 3 must match the private constructor's reads: tv_call_info is read
        // from 2 and tv_receiver_info from 1.
        sViewsWithIds.put(R.id.tv_receiver_info, 1);
        sViewsWithIds.put(R.id.tv_call_info, 2);
        sViewsWithIds.put(R.id.tv_synced_status, 3);
    }

    public ListitemVicCalllogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemVicCalllogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0: no observable objects are watched, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Removes the tag that identified the root during mapping. setRootTag then attaches this
        // binding to the root view for later lookup.
        this.calllog.setTag(null);
        setRootTag(root);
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
            // Non-zero only between invalidateAll and the executeBindings that requestRebind
            // schedules.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; the class has no variable fields.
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
            // Resetting the flag is the only work; there are no view properties to compute.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
