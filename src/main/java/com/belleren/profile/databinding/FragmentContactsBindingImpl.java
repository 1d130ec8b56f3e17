/*
 * Connects the contacts layout to its binding object. The constructor reads the root's views into
 * a three-slot array, passes the button and list to the base class and marks the binding dirty so
 * a first rebind is requested. Setting the view model only stores it, and executeBindings only
 * clears the dirty flags, so no view is ever updated from the model.
 */
package com.belleren.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.profile.BR;
import com.belleren.profile.R;

/**
 * Binding for fragment_contacts: the hotline button over the grid of staff contacts.
 */
public class FragmentContactsBindingImpl extends FragmentContactsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These are slots 1 and 2 of the array that mapBindings fills. Slot 0 holds the root, which is
    // why mapBindings is asked for 3 entries.
    sViewsWithIds.put(R.id.btn_hotline_1, 1);
    sViewsWithIds.put(R.id.rv_contacts, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, so the binding can be found from the view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit used. Any nonzero value makes hasPendingBindings report true until
      // executeBindings sets the flags back to 0.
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
    // Only viewModel is accepted. Any other id returns false, so the caller can tell that the
    // variable is not part of this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.belleren.profile.presenter.vic_contacts.ContactsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.belleren.profile.presenter.vic_contacts.ContactsViewModel viewModel) {
    // Stores the model without setting a dirty bit or requesting a rebind.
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
