/*
 * Abstract typed binding for fragment_chat_detail. It exposes each view that has an id as a public
 * final field and keeps a bindable view model slot. Callers get an instance only through the
 * static inflate and bind methods, which pass the layout id to ViewDataBinding; ViewDataBinding
 * builds the concrete subclass, and that subclass's constructor supplies the views through the
 * protected constructor here. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated ones, so every entry point ends in inflateInternal or
 * the inherited bind.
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
 * Binding for fragment_chat_detail; the view model variable is only held for the fragment.
 */
public abstract class FragmentChatDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomControls;

  @NonNull
  public final android.widget.ImageButton btnAttach;

  @NonNull
  public final android.widget.ImageButton btnCapture;

  @NonNull
  public final android.widget.ImageButton btnCloseQuoteMessage;

  @NonNull
  public final android.widget.ImageButton btnRecord;

  @NonNull
  public final android.widget.ImageButton btnSendMessage;

  /**
   * Typed as the library's MentionsEditText rather than a plain EditText, so callers reach its
   * extra methods without a cast.
   */
  @NonNull
  public final com.linkedin.android.spyglass.ui.MentionsEditText edtChatContent;

  @NonNull
  public final android.widget.ImageView imvNextMessageResult;

  @NonNull
  public final android.widget.ImageView imvPrevMessageResult;

  @NonNull
  public final android.widget.ImageView imvQuickScrollToBottom;

  @NonNull
  public final android.widget.ImageView imvQuoteMessageImageOrFileIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutForQuoteMessage;

  @NonNull
  public final com.belleren.common.presentation.customviews.PinMessageView pinnedMessagesLayout;

  @NonNull
  public final com.belleren.ui.custom_view.VicRecyclerView rvChatDetail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMentionedUsers;

  @NonNull
  public final android.widget.LinearLayout searchMessageResultLayout;

  @NonNull
  public final android.widget.TextView tvItemCount;

  @NonNull
  public final qng.trietnguyen.autolinklibrary.VicTextView tvNewMsgHint;

  /**
   * This field is an ImageView despite its tv prefix, so only ImageView calls apply to it.
   */
  @NonNull
  public final android.widget.ImageView tvOnlineStatus;

  @NonNull
  public final android.widget.TextView tvQuoteMessageSenderContent;

  @NonNull
  public final android.widget.TextView tvQuoteMessageSenderName;

  @NonNull
  public final android.widget.TextView tvSearchMessageResult;

  @Bindable
  protected com.belleren.chat.presenter.chat_detail.ChatroomDetailViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of field name, not in slot order; the subclass picks
   * each one out of its bindings array. _localFieldCount is the number of observable fields the
   * subclass tracks, and the chat detail subclass passes 0.
   */
  protected FragmentChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomControls,
      android.widget.ImageButton btnAttach,
      android.widget.ImageButton btnCapture,
      android.widget.ImageButton btnCloseQuoteMessage,
      android.widget.ImageButton btnRecord,
      android.widget.ImageButton btnSendMessage,
      com.linkedin.android.spyglass.ui.MentionsEditText edtChatContent,
      android.widget.ImageView imvNextMessageResult,
      android.widget.ImageView imvPrevMessageResult,
      android.widget.ImageView imvQuickScrollToBottom,
      android.widget.ImageView imvQuoteMessageImageOrFileIcon,
      androidx.constraintlayout.widget.ConstraintLayout layoutForQuoteMessage,
      com.belleren.common.presentation.customviews.PinMessageView pinnedMessagesLayout,
      com.belleren.ui.custom_view.VicRecyclerView rvChatDetail,
      androidx.recyclerview.widget.RecyclerView rvMentionedUsers,
      android.widget.LinearLayout searchMessageResultLayout,
      android.widget.TextView tvItemCount,
      qng.trietnguyen.autolinklibrary.VicTextView tvNewMsgHint,
      android.widget.ImageView tvOnlineStatus,
      android.widget.TextView tvQuoteMessageSenderContent,
      android.widget.TextView tvQuoteMessageSenderName,
      android.widget.TextView tvSearchMessageResult) {
    // Every view field is assigned exactly once here and is final afterward, so a view cannot be
    // swapped for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControls = bottomControls;
    this.btnAttach = btnAttach;
    this.btnCapture = btnCapture;
    this.btnCloseQuoteMessage = btnCloseQuoteMessage;
    this.btnRecord = btnRecord;
    this.btnSendMessage = btnSendMessage;
    this.edtChatContent = edtChatContent;
    this.imvNextMessageResult = imvNextMessageResult;
    this.imvPrevMessageResult = imvPrevMessageResult;
    this.imvQuickScrollToBottom = imvQuickScrollToBottom;
    this.imvQuoteMessageImageOrFileIcon = imvQuoteMessageImageOrFileIcon;
    this.layoutForQuoteMessage = layoutForQuoteMessage;
    this.pinnedMessagesLayout = pinnedMessagesLayout;
    this.rvChatDetail = rvChatDetail;
    this.rvMentionedUsers = rvMentionedUsers;
    this.searchMessageResultLayout = searchMessageResultLayout;
    this.tvItemCount = tvItemCount;
    this.tvNewMsgHint = tvNewMsgHint;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvQuoteMessageSenderContent = tvQuoteMessageSenderContent;
    this.tvQuoteMessageSenderName = tvQuoteMessageSenderName;
    this.tvSearchMessageResult = tvSearchMessageResult;
  }

  /**
   * Abstract so that the generated subclass decides what assigning the model does.
   * FragmentChatDetailBindingImpl only stores it.
   */
  public abstract void setViewModel(@Nullable com.belleren.chat.presenter.chat_detail.ChatroomDetailViewModel viewModel);

  /**
   * Returns null until setViewModel, or setVariable with BR.viewModel, has run.
   */
  @Nullable
  public com.belleren.chat.presenter.chat_detail.ChatroomDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component. If attachToRoot is false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the binding type returned. component is passed through untyped as
    // Object.
    return ViewDataBinding.<FragmentChatDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container. Give the view layout params when adding it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_chat_detail without data binding, such as a
   * fragment's own inflated root.
   */
  public static FragmentChatDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which binding class to build. The cast holds only if
    // the view came from this layout.
    return (FragmentChatDetailBinding)bind(component, view, R.layout.fragment_chat_detail);
  }
}
