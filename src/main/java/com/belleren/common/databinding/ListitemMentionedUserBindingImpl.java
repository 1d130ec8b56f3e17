/*
 * Implements the mentioned-user item binding for a layout that sets no values on its views. The
 * constructor collects the views into a four-slot array via mapBindings. Slot 0 is the root, and
 * slots 1 to 3 come from sViewsWithIds. It then tags the root and calls invalidateAll, which marks
 * one dirty bit and requests a rebind. executeBindings later only clears the flags.
 */
package com.belleren.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.R;

@SuppressWarnings("unused")
public class ListitemMentionedUserBindingImpl extends ListitemMentionedUserBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each child id to its slot in the array filled by mapBindings; these numbers must match
    // the indexes read in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_wrappers, 1);
    sViewsWithIds.put(R.id.tv_member_name, 2);
    sViewsWithIds.put(R.id.tv_member_role, 3);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ListitemMentionedUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 4 is the root plus the three mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListitemMentionedUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    // Clears the tag on the root view. setRootTag then records this binding on the view so it can
    // be found from the view later.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 is enough because no variables or observables exist. It replaces the
        // all-ones starting value as soon as the constructor runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * This returns true from construction until executeBindings has cleared the flags.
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
}
