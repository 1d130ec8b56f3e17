/*
 * Concrete binding for the pinned-message item. One pass of mapBindings over the view tree finds
 * the root and the five id-bearing views and hands them to ListitemPinnedMessageBinding. The
 * layout has no expressions to evaluate, so the binding cycle comes down to a dirty flag. The
 * constructor sets the flag through invalidateAll, requestRebind schedules executeBindings, and
 * executeBindings only clears it, after which hasPendingBindings returns false. Every read and
 * write of the flag happens under the instance lock.
 */
package com.belleren.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belleren.common.R;

import qng.trietnguyen.autolinklibrary.VicTextView;

public class ListitemPinnedMessageBindingImpl extends ListitemPinnedMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is taken by the
        // root, so these use 1 to 5. The casts in the private constructor must use the same slot
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pinned_message_title, 1);
        sViewsWithIds.put(R.id.tv_pinned_message_desc, 2);
        sViewsWithIds.put(R.id.imv_pinned_message_image_or_video_thumbnail, 3);
        sViewsWithIds.put(R.id.imv_video, 4);
        sViewsWithIds.put(R.id.btn_remove_pinned_message, 5);
    }

    public ListitemPinnedMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemPinnedMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (ShapeableImageView) bindings[3]
            , (ShapeableImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (VicTextView) bindings[1]
            );
        // Clears the tag that marked the root during mapBindings. setRootTag then records this
        // binding on the root view, so a later lookup from that view returns it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings true until the scheduled
                // executeBindings runs.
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
            // Clearing the flag is the whole update, since no view properties are computed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
