/*
 * Concrete binding for fragment_chat_members_detail. A 5-slot mapBindings walk supplies the four
 * id-bearing views to the superclass and keeps the root here. Only BR.viewModel is accepted as a
 * variable, and it is stored without a rebind, so executeBindings only clears the dirty flags.
 */
package com.belleren.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.chat.BR;
import com.belleren.chat.R;

/**
 * Binding for fragment_chat_members_detail.
 */
public class FragmentChatMembersDetailBindingImpl extends FragmentChatMembersDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so ids start at 1. The constructor reads these same numbers back.
    sViewsWithIds.put(R.id.btn_add_driver_member, 1);
    sViewsWithIds.put(R.id.btn_add_staff_member, 2);
    sViewsWithIds.put(R.id.rv_members, 3);
    sViewsWithIds.put(R.id.empty_view, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentChatMembersDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentChatMembersDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is alphabetical, not by slot: emptyView takes slot 4 before rvMembers takes slot
    // 3.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // The root is found by its binding tag, which is then cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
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
    // Example: id 30 stores the model and returns true, while id 15 (items) returns false and
    // changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((com.belleren.chat.presenter.chat_members.ChatMembersDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.belleren.chat.presenter.chat_members.ChatMembersDetailViewModel viewModel) {
    // Only assigns the field, and requests no rebind.
    this.mViewModel = viewModel;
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
   * The constructor's invalidateAll overwrites this all-ones start with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
