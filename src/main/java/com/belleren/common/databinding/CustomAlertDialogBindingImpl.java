/*
 * Implements the custom_alert_dialog binding using one bit mask of pending changes. Each setter
 * stores its value, sets its own bit under the object lock, notifies observers and asks for a
 * rebind. executeBindings then takes and clears the mask under the lock, and writes to a view only
 * the texts whose bit, or the invalidate-all bit, is set. Bit 0x1 is the title, 0x2 the message,
 * 0x4 the positive button, 0x8 the negative button and 0x10 invalidate-all.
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
 * Binding for custom_alert_dialog: the four text variables are shown in the title, the message and the two buttons.
 */
public class CustomAlertDialogBindingImpl extends CustomAlertDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only imv_hint is found by its view id, at slot 3; the other bound views are found through
   * their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imv_hint, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CustomAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array: 0 is the root, 1 the title, 2 the message, 3 the hint
    // image, 4 the negative button and 5 the positive button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CustomAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observable fields to watch, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The binding tags have served their purpose once the views are mapped, so they are cleared
    // here; imvHint was found by id and had no tag to clear.
    this.mboundView0.setTag(null);
    this.btnNegative.setTag(null);
    this.btnPositive.setTag(null);
    this.tvMessage.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Flags every binding as dirty, so the first pass writes all four texts, even null ones.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the 0x10 bit is set, and each mask in executeBindings includes it, so a single bit
      // refreshes all four views.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means some text has not yet reached its view.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown variable ids return false so the caller can tell the variable was not applied. A
    // non-String value for a known id makes the cast throw.
    boolean variableSet = true;
    if (BR.dialogTitle == variableId) {
      setDialogTitle((java.lang.String) variable);
    }
    else if (BR.dialogMessage == variableId) {
      setDialogMessage((java.lang.String) variable);
    }
    else if (BR.positiveBtnText == variableId) {
      setPositiveBtnText((java.lang.String) variable);
    }
    else if (BR.negativeBtnText == variableId) {
      setNegativeBtnText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDialogTitle(@Nullable java.lang.String dialogTitle) {
    this.mDialogTitle = dialogTitle;
    synchronized(this) {
      // The bit is set under the lock because executeBindings reads and clears the mask under that
      // same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialogTitle);
    super.requestRebind();
  }

  public void setDialogMessage(@Nullable java.lang.String dialogMessage) {
    this.mDialogMessage = dialogMessage;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dialogMessage);
    super.requestRebind();
  }

  public void setPositiveBtnText(@Nullable java.lang.String positiveBtnText) {
    this.mPositiveBtnText = positiveBtnText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.positiveBtnText);
    super.requestRebind();
  }

  public void setNegativeBtnText(@Nullable java.lang.String negativeBtnText) {
    this.mNegativeBtnText = negativeBtnText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.negativeBtnText);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copying the mask under the lock and zeroing it means a setter called during this pass sets a
   * new bit and triggers another pass, instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dialogTitle = mDialogTitle;
    java.lang.String dialogMessage = mDialogMessage;
    java.lang.String positiveBtnText = mPositiveBtnText;
    java.lang.String negativeBtnText = mNegativeBtnText;
    // 0x11 is the title bit plus invalidate-all. For example, after setDialogMessage alone the
    // mask is 0x2, so only the message view is written.
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dialogTitle);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, dialogMessage);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, positiveBtnText);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNegative, negativeBtnText);
    }
  }

  /**
   * Starts with every bit set so nothing counts as clean before the constructor's invalidateAll
   * replaces the value with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
