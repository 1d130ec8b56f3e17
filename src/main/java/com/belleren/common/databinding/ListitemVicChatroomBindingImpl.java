/*
 * Binds listitem_vic_chatroom by mapping the root and seven child views into an eight-slot array
 * and passing the seven, in slot order, to the parent constructor. The views include a
 * ShapeableImageView, several TextViews, a Chip and a VicTextView from the autolinklibrary
 * package. No variables are declared, so the binding sets no content; its one dirty bit only marks
 * whether a pass is queued.
 */
package com.belleren.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.R;

/**
 * Binding for listitem_vic_chatroom: no variables, the views are looked up by id.
 */
public class ListitemVicChatroomBindingImpl extends ListitemVicChatroomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Seven ids map to slots 1 to 7 in the order shown; slot 4, tv_last_message, is the one cast
    // to VicTextView.
    sViewsWithIds.put(R.id.avatar_wrappers, 1);
    sViewsWithIds.put(R.id.tv_chatroom_created_at, 2);
    sViewsWithIds.put(R.id.tv_chatroom_title, 3);
    sViewsWithIds.put(R.id.tv_last_message, 4);
    sViewsWithIds.put(R.id.tv_plus_info_driver_name, 5);
    sViewsWithIds.put(R.id.tv_plus_info_order_status, 6);
    sViewsWithIds.put(R.id.tv_unread_badge, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListitemVicChatroomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the seven mapped views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListitemVicChatroomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (qng.trietnguyen.autolinklibrary.VicTextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.chip.Chip) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id, so callers cannot tell from the result that nothing was stored.
    return true;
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
   * The constructor's invalidateAll sets this to 0x1; executeBindings later brings it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
