/*
 * Abstract typed binding for fragment_chat_members_detail. It holds its two add-member buttons, an
 * empty view and the members list as final fields, plus a bindable members view model. The static
 * inflate and bind methods hand the layout id to ViewDataBinding, which creates the concrete
 * subclass; that subclass fills these fields through the protected constructor.
 */
package com.belleren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.chat.R;

/**
 * Binding for fragment_chat_members_detail.
 */
public abstract class FragmentChatMembersDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddDriverMember;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddStaffMember;

  @NonNull
  public final android.widget.LinearLayout emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMembers;

  /**
   * Bindable under BR.viewModel. The subclass's setViewModel writes it, and getViewModel returns
   * it, or null before any assignment.
   */
  @Bindable
  protected com.belleren.chat.presenter.chat_members.ChatMembersDetailViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name, whatever their slot in the layout. The
   * subclass passes 0 for _localFieldCount, so no observable field is tracked.
   */
  protected FragmentChatMembersDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnAddDriverMember,
      com.google.android.material.button.MaterialButton btnAddStaffMember,
      android.widget.LinearLayout emptyView,
      androidx.recyclerview.widget.RecyclerView rvMembers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDriverMember = btnAddDriverMember;
    this.btnAddStaffMember = btnAddStaffMember;
    this.emptyView = emptyView;
    this.rvMembers = rvMembers;
  }

  /**
   * In FragmentChatMembersDetailBindingImpl this only stores the model.
   */
  public abstract void setViewModel(@Nullable com.belleren.chat.presenter.chat_members.ChatMembersDetailViewModel viewModel);

  @Nullable
  public com.belleren.chat.presenter.chat_members.ChatMembersDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatMembersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false the caller adds the view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_members_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatMembersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<FragmentChatMembersDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_members_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatMembersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_members_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatMembersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMembersDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_members_detail, null, false, component);
  }

  public static FragmentChatMembersDetailBinding bind(@NonNull View view) {
    // Binds a view inflated from fragment_chat_members_detail without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChatMembersDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (FragmentChatMembersDetailBinding)bind(component, view, R.layout.fragment_chat_members_detail);
  }
}
