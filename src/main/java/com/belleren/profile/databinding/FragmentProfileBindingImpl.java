/*
 * Connects the profile fragment's layout to a ProfileViewModel, and its only data-driven view is
 * the loading indicator, shown or hidden from the view model's isLoading flag. The constructor
 * collects the 13 layout views into an array by slot and hands them to the superclass. A bit set
 * in mDirtyFlags records what changed: 0x1 for isLoading, 0x2 for a new view model and 0x4 for
 * invalidateAll. setViewModel, onFieldChange and invalidateAll only set bits and request a rebind,
 * and executeBindings later consumes the bits and updates the indicator.
 */
package com.belleren.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belleren.profile.BR;
import com.belleren.profile.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * No included layouts are bound, so no slots are reserved for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here; they
     * are the root scroll view and the loading indicator, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_avatar, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.tv_phone_number, 4);
        sViewsWithIds.put(R.id.tv_driver_id, 5);
        sViewsWithIds.put(R.id.tv_supporter_code, 6);
        sViewsWithIds.put(R.id.tv_version_name, 7);
        sViewsWithIds.put(R.id.btn_show_vic_contacts, 8);
        sViewsWithIds.put(R.id.tv_config_cities_label, 9);
        sViewsWithIds.put(R.id.tv_config_cities_value, 10);
        sViewsWithIds.put(R.id.btn_check_for_update, 11);
        sViewsWithIds.put(R.id.btn_rate_this_app, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    /**
     * 13 is the array size, one more than the highest slot, 12.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observable slots, and only slot 0
     * (isLoading) is used. The casts must follow the superclass constructor's parameter order, so
     * reordering either side would assign views to the wrong fields.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The tags were only needed to find these views during mapping. setRootTag then attaches
        // this binding to the root view.
        this.loadingIndicator.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Forces a first pass even before any view model is set. With a null view model, the
        // indicator is bound with false.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it, because this bit alone already selects every binding
     * under the 0x7 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still unconsumed. There are no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id is ignored and returns false. A value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belleren.profile.presenter.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The observer on the old view model's isLoading is not swapped here; executeBindings
     * re-registers slot 0 against the new view model.
     */
    @Override
    public void setViewModel(@Nullable com.belleren.profile.presenter.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the one registered by updateRegistration(0, …) in executeBindings. Returning true
     * makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all sets bit 0x1; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock, so a flag set while binding runs
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGet = false;
        com.belleren.profile.presenter.profile.ProfileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // Any of the three bits leads here: for example 0x2 after setViewModel, 0x1 after
        // isLoading changes, or 0x4 after invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Moves the slot-0 observer to the current ObservableBoolean, or drops it when
                    // the value is null, so only the current view model's flag triggers
                    // onFieldChange.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
        }
        // When either the view model or its isLoading is null, false is passed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.belleren.common.utils.ViewBinding.bindVisibleOrGone(this.loadingIndicator, viewModelIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
