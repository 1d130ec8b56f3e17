/*
 * Maps the views of fragment_rate_app into an array and binds the status string to
 * ratingBarStatus. Two dirty bits drive it: setStatus sets 0x1 and invalidateAll sets 0x2.
 * executeBindings copies and clears both under the lock, then sets the text if either was set.
 */
package com.belleren.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.BR;
import com.belleren.common.R;

/**
 * Binding for fragment_rate_app: the status variable is the text under the rating bar.
 */
public class FragmentRateAppBindingImpl extends FragmentRateAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 2 is absent here because ratingBarStatus has its text bound and is found by its tag
    // rather than by this id table.
    sViewsWithIds.put(R.id.rating_bar, 1);
    sViewsWithIds.put(R.id.edt_user_feedback_wrapper, 3);
    sViewsWithIds.put(R.id.edt_user_feedback, 4);
    sViewsWithIds.put(R.id.btn_rate, 5);
    sViewsWithIds.put(R.id.btn_cancel, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentRateAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentRateAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.RatingBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ratingBarStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-refresh bit and drops any pending 0x1; executeBindings still rewrites
      // the text because it tests both bits.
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
    // Any id other than BR.status is refused with false; a value of the wrong type here throws
    // ClassCastException.
    if (BR.status == variableId) {
      setStatus((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStatus(@Nullable java.lang.String status) {
    this.mStatus = status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the status property before asking for a rebind; the text itself
    // changes only when executeBindings runs.
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String status = mStatus;
    // Example: after construction the flags are 0x2, and setStatus("Good") makes them 0x3. The
    // next pass reads 0x3 and resets the flags to 0. Since 0x3 & 0x3 is nonzero, the text becomes
    // "Good". A pass with flags 0 skips the call.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingBarStatus, status);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
