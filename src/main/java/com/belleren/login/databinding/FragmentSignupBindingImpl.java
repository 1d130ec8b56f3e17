/*
 * Concrete sign-up binding whose only variable is the view model: setVariable routes the viewModel
 * id to setViewModel, which stores the reference. The constructor maps ten slots from the layout,
 * passes the nine views with ids to the parent in that parent's parameter order, and invalidates
 * so that one binding pass is scheduled. That pass only clears the dirty flags, because no binding
 * expressions read the model.
 */
package com.belleren.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.login.BR;
import com.belleren.login.R;

/**
 * Binding for fragment_signup.
 */
public class FragmentSignupBindingImpl extends FragmentSignupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives each view id a slot in the mapped array. For example, btn_signup lands in slot 9, which
   * the private constructor passes first because the parent lists btnSignup first.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.edt_phone_number_wrapper, 1);
    sViewsWithIds.put(R.id.edt_phone_number, 2);
    sViewsWithIds.put(R.id.edt_password_wrapper, 3);
    sViewsWithIds.put(R.id.edt_password, 4);
    sViewsWithIds.put(R.id.edt_password_repeat_wrapper, 5);
    sViewsWithIds.put(R.id.edt_password_repeat, 6);
    sViewsWithIds.put(R.id.edt_supporter_wrapper, 7);
    sViewsWithIds.put(R.id.edt_supporter, 8);
    sViewsWithIds.put(R.id.btn_signup, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 10 covers the root in slot 0 plus the nine views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that bind calls on that view return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets one flag bit, so hasPendingBindings reports true until the next executeBindings
      // clears it.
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
    // Only the viewModel id is handled. Any other id leaves variableSet false, so the caller
    // learns the variable was not recognized.
    if (BR.viewModel == variableId) {
      // The cast throws ClassCastException if a non-null object of another type is passed under
      // this id.
      setViewModel((com.belleren.login.presenter.signup.SignupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.belleren.login.presenter.signup.SignupViewModel viewModel) {
    // Only stores the model: no flag is set and no rebind is requested here.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions use the model, so a pass only zeroes the flags.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
