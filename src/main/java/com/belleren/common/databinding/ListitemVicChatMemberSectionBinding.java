/*
 * Holds a typed reference to the single text view of the chat-member section item. Its static
 * factories either inflate listitem_vic_chat_member_section or wrap a view already inflated from
 * it. Factories without a component argument add DataBindingUtil's default component and forward
 * to those taking one. Those hand the layout id to ViewDataBinding's inflateInternal or bind
 * helpers, which create the concrete subclass that fills tvMemberName.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.R;

public abstract class ListitemVicChatMemberSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMemberName;

  protected ListitemVicChatMemberSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMemberName) {
    // _localFieldCount sets how many observable objects ViewDataBinding reserves slots for on
    // behalf of the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMemberName = tvMemberName;
  }

  @NonNull
  public static ListitemVicChatMemberSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicChatMemberSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the section view is added to root, yet the returned binding is still
    // the section's own.
    return ViewDataBinding.<ListitemVicChatMemberSectionBinding>inflateInternal(inflater, R.layout.listitem_vic_chat_member_section, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemVicChatMemberSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicChatMemberSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the root element's layout
    // attributes are ignored until a caller adds the view.
    return ViewDataBinding.<ListitemVicChatMemberSectionBinding>inflateInternal(inflater, R.layout.listitem_vic_chat_member_section, null, false, component);
  }

  public static ListitemVicChatMemberSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemVicChatMemberSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from listitem_vic_chat_member_section, whose id selects the
    // binding class.
    return (ListitemVicChatMemberSectionBinding)bind(component, view, R.layout.listitem_vic_chat_member_section);
  }
}
