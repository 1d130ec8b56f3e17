/*
 * Concrete data binding for fragment_config_cities, which binds no variables. A static table gives
 * each view with an id a slot in the bindings array. The constructor casts those slots into the
 * parent's fields and marks the binding dirty. executeBindings only clears the dirty flags,
 * because there are no expressions to evaluate.
 */
package com.belleren.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.belleren.logistics.R;

public class FragmentConfigCitiesBindingImpl extends FragmentConfigCitiesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 5 go to the views with ids and slot 0 is the root, which gives the array size of
    // 6 used below.
    sViewsWithIds.put(R.id.tv_header, 1);
    sViewsWithIds.put(R.id.rv_cities, 2);
    sViewsWithIds.put(R.id.btn_update_cities, 3);
    sViewsWithIds.put(R.id.btn_quit_app, 4);
    sViewsWithIds.put(R.id.loading_indicator, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentConfigCitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentConfigCitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the parent constructor's parameter order: slot 4 (btn_quit_app) comes first and
    // slot 1 (tv_header) comes last.
    super(bindingComponent, root, 0
      , (MaterialButton) bindings[4]
      , (MaterialButton) bindings[3]
      , (ContentLoadingProgressBar) bindings[5]
      , (RecyclerView) bindings[2]
      , (TextView) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding in the root's tag, so a later lookup on the same view finds it instead
    // of creating another.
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
      // Returns true for every variable id even though the layout declares no variables, so any
      // value is accepted and ignored.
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
