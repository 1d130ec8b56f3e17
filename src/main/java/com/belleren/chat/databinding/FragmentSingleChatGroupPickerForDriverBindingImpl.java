/*
 * Binds the views of the driver group-picker layout to typed fields and keeps a reference to the
 * view model. The public constructor walks the inflated view tree and fills a 12-slot array using
 * the id-to-index table. The private constructor gives each slot to the superclass fields, tags
 * the root and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock: invalidation sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. A rebind writes
 * no view properties, and setting the view model only stores it.
 */
package com.belleren.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belleren.chat.BR;
import com.belleren.chat.R;

public class FragmentSingleChatGroupPickerForDriverBindingImpl extends FragmentSingleChatGroupPickerForDriverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slot 0 is kept for the root
        // layout, so the ids take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_search_group_wrapper, 1);
        sViewsWithIds.put(R.id.edt_search_group, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_chatrooms, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.tv_empty_list_warning, 6);
        sViewsWithIds.put(R.id.loading_indicator, 7);
        sViewsWithIds.put(R.id.bottom_cardview, 8);
        sViewsWithIds.put(R.id.ln_attached_file, 9);
        sViewsWithIds.put(R.id.attached_file_preview, 10);
        sViewsWithIds.put(R.id.attached_file_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSingleChatGroupPickerForDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to mapBindings is the largest index in sViewsWithIds (11) plus one for the
        // root, so every mapped view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSingleChatGroupPickerForDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order; for
        // example bindings[10] (attached_file_preview) comes first. Each cast has to match the
        // view type the layout declares, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root layout's own tag is cleared, and setRootTag then stores this binding on root so
        // the binding can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; hasPendingBindings stays true until
                // executeBindings resets the field to 0.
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
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false. A viewModel value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.belleren.chat.presenter.chatroom_picker_driver.DriverGroupPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belleren.chat.presenter.chatroom_picker_driver.DriverGroupPickerViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, so the views are
        // not updated when the model changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass was given a count of 0), so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
