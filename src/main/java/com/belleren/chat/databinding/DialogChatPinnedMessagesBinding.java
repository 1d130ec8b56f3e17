package com.belleren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.chat.R;

/**
 * Holds the typed views of R.layout.dialog_chat_pinned_messages: a title, the list of pinned
 * messages and a dismiss button.
 */
public abstract class DialogChatPinnedMessagesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPinnedMessages;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are assigned in parameter order. A caller that swaps two views of the same type
   * would still compile but bind the wrong view.
   */
  protected DialogChatPinnedMessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDismiss, ConstraintLayout rootView,
      RecyclerView rvPinnedMessages, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.rootView = rootView;
    this.rvPinnedMessages = rvPinnedMessages;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default component. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogChatPinnedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatPinnedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatPinnedMessagesBinding>inflateInternal(inflater, R.layout.dialog_chat_pinned_messages, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout params of the top element are not resolved against a
   * container.
   */
  @NonNull
  public static DialogChatPinnedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatPinnedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatPinnedMessagesBinding>inflateInternal(inflater, R.layout.dialog_chat_pinned_messages, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_chat_pinned_messages. A view from another layout
   * does not match this layout id.
   */
  public static DialogChatPinnedMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatPinnedMessagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChatPinnedMessagesBinding)bind(component, view, R.layout.dialog_chat_pinned_messages);
  }
}
