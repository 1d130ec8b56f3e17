/*
 * Abstract typed binding for fragment_reaction_detail. Its only view field is the reaction list,
 * and it has no variables. The static inflate and bind methods give ViewDataBinding the layout id;
 * ViewDataBinding builds the concrete subclass, which supplies the list through the protected
 * constructor. The overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated ones.
 */
package com.belleren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.chat.R;

/**
 * Binding for fragment_reaction_detail, the list of who reacted to a message.
 */
public abstract class FragmentReactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReactionDetail;

  /**
   * The subclass passes the view from slot 1, with 0 observable fields.
   */
  protected FragmentReactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvReactionDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReactionDetail = rvReactionDetail;
  }

  @NonNull
  public static FragmentReactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_reaction_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns this layout's binding typed as this class.
    return ViewDataBinding.<FragmentReactionDetailBinding>inflateInternal(inflater, R.layout.fragment_reaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_reaction_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReactionDetailBinding>inflateInternal(inflater, R.layout.fragment_reaction_detail, null, false, component);
  }

  public static FragmentReactionDetailBinding bind(@NonNull View view) {
    // Binds a view that was inflated from fragment_reaction_detail directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentReactionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (FragmentReactionDetailBinding)bind(component, view, R.layout.fragment_reaction_detail);
  }
}
