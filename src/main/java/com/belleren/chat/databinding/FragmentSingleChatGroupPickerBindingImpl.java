/*
 * Builds the concrete group-picker binding. It finds every view with an id in one pass over the
 * inflated tree, passes those views to the base constructor and tracks pending work in a single
 * dirty-flag word. sViewsWithIds maps each view id to a slot in the array that mapBindings fills,
 * and slot 0 holds the root ConstraintLayout. executeBindings only clears the flags, so no view is
 * updated from the view model here.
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
 * Binding for fragment_single_chat_group_picker.
 */
public class FragmentSingleChatGroupPickerBindingImpl extends FragmentSingleChatGroupPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is a slot in the array that mapBindings fills, and it must match a cast in the
    // private constructor; for example, slot 2 becomes edtSearchDriver.
    sViewsWithIds.put(R.id.edt_search_driver_wrapper, 1);
    sViewsWithIds.put(R.id.edt_search_driver, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.empty_view, 5);
    sViewsWithIds.put(R.id.tv_empty_list_warning, 6);
    sViewsWithIds.put(R.id.loading_indicator, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSingleChatGroupPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots are needed: the root in slot 0, plus the seven views listed above in slots 1 to
    // 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentSingleChatGroupPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can find it
    // later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value makes hasPendingBindings report true until executeBindings clears it.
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
    // Returns false for any id other than BR.viewModel, which tells callers this layout has no
    // such variable; a value of another type throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.belleren.chat.presenter.chatroom_picker.GroupPickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.belleren.chat.presenter.chatroom_picker.GroupPickerViewModel viewModel) {
    // Only stores the model: no dirty bit is set and no rebind is requested.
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
   * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
   * replaces the value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
