package com.belleren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.belleren.chat.R;
import com.belleren.common.presentation.customviews.AudioMessageView;
import com.belleren.common.presentation.customviews.FileView;

import qng.trietnguyen.autolinklibrary.VicTextView;

/**
 * Holds the typed views of R.layout.dialog_chat_message_actions. The mine* and other* fields
 * mirror each other, except that mineImvSent and otherTvMessageSender exist on one side only.
 */
public abstract class DialogChatMessageActionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMyMessage;

  @NonNull
  public final ConstraintLayout clOtherMessage;

  /**
   * The reaction icons are listed alphabetically here. In the layout their slots run heart, like,
   * haha, wow, cry, angry.
   */
  @NonNull
  public final ImageView imvReactAngry;

  @NonNull
  public final ImageView imvReactCry;

  @NonNull
  public final ImageView imvReactHaha;

  @NonNull
  public final ImageView imvReactHeart;

  @NonNull
  public final ImageView imvReactLike;

  @NonNull
  public final ImageView imvReactWow;

  @NonNull
  public final LinearLayout lnReactionIcons;

  @NonNull
  public final AudioMessageView mineAudioMessageView;

  @NonNull
  public final FileView mineFileView;

  @NonNull
  public final ShapeableImageView mineImvImage;

  @NonNull
  public final ShapeableImageView mineImvQuoteMessageImageOrFileIcon;

  @NonNull
  public final ImageView mineImvSent;

  @NonNull
  public final ShapeableImageView mineImvVideo;

  @NonNull
  public final ShapeableImageView mineImvVideoForReplyMsg;

  @NonNull
  public final ConstraintLayout mineMsgBodyWrapper;

  @NonNull
  public final ConstraintLayout mineReplyMessageLayout;

  @NonNull
  public final TextView mineTvChatroomCreatedAt;

  /**
   * Fields typed VicTextView need that exact class in the layout. Otherwise the cast in the
   * concrete binding fails when it is constructed.
   */
  @NonNull
  public final VicTextView mineTvLastMessage;

  @NonNull
  public final VicTextView mineTvQuoteMessageSenderContent;

  @NonNull
  public final TextView mineTvQuoteMessageSenderName;

  @NonNull
  public final View mineView;

  @NonNull
  public final AudioMessageView otherAudioMessageView;

  @NonNull
  public final FileView otherFileView;

  @NonNull
  public final ShapeableImageView otherImvImage;

  @NonNull
  public final ShapeableImageView otherImvQuoteMessageImageOrFileIcon;

  @NonNull
  public final ShapeableImageView otherImvVideo;

  @NonNull
  public final ShapeableImageView otherImvVideoForReplyMsg;

  @NonNull
  public final ConstraintLayout otherMsgBodyWrapper;

  @NonNull
  public final ConstraintLayout otherReplyMessageLayout;

  @NonNull
  public final TextView otherTvChatroomCreatedAt;

  @NonNull
  public final VicTextView otherTvLastMessage;

  @NonNull
  public final TextView otherTvMessageSender;

  @NonNull
  public final VicTextView otherTvQuoteMessageSenderContent;

  @NonNull
  public final TextView otherTvQuoteMessageSenderName;

  @NonNull
  public final View otherView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvActions;

  /**
   * Parameters are in field-name order and must match the argument order in
   * DialogChatMessageActionsBindingImpl. Swapping two parameters of the same type, such as two
   * ImageViews or two ConstraintLayouts, still compiles but wires the wrong view.
   */
  protected DialogChatMessageActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMyMessage, ConstraintLayout clOtherMessage,
      ImageView imvReactAngry, ImageView imvReactCry, ImageView imvReactHaha,
      ImageView imvReactHeart, ImageView imvReactLike, ImageView imvReactWow,
      LinearLayout lnReactionIcons, AudioMessageView mineAudioMessageView, FileView mineFileView,
      ShapeableImageView mineImvImage, ShapeableImageView mineImvQuoteMessageImageOrFileIcon,
      ImageView mineImvSent, ShapeableImageView mineImvVideo,
      ShapeableImageView mineImvVideoForReplyMsg, ConstraintLayout mineMsgBodyWrapper,
      ConstraintLayout mineReplyMessageLayout, TextView mineTvChatroomCreatedAt,
      VicTextView mineTvLastMessage, VicTextView mineTvQuoteMessageSenderContent,
      TextView mineTvQuoteMessageSenderName, View mineView,
      AudioMessageView otherAudioMessageView, FileView otherFileView,
      ShapeableImageView otherImvImage, ShapeableImageView otherImvQuoteMessageImageOrFileIcon,
      ShapeableImageView otherImvVideo, ShapeableImageView otherImvVideoForReplyMsg,
      ConstraintLayout otherMsgBodyWrapper, ConstraintLayout otherReplyMessageLayout,
      TextView otherTvChatroomCreatedAt, VicTextView otherTvLastMessage,
      TextView otherTvMessageSender, VicTextView otherTvQuoteMessageSenderContent,
      TextView otherTvQuoteMessageSenderName, View otherView, ConstraintLayout rootView,
      RecyclerView rvActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyMessage = clMyMessage;
    this.clOtherMessage = clOtherMessage;
    this.imvReactAngry = imvReactAngry;
    this.imvReactCry = imvReactCry;
    this.imvReactHaha = imvReactHaha;
    this.imvReactHeart = imvReactHeart;
    this.imvReactLike = imvReactLike;
    this.imvReactWow = imvReactWow;
    this.lnReactionIcons = lnReactionIcons;
    this.mineAudioMessageView = mineAudioMessageView;
    this.mineFileView = mineFileView;
    this.mineImvImage = mineImvImage;
    this.mineImvQuoteMessageImageOrFileIcon = mineImvQuoteMessageImageOrFileIcon;
    this.mineImvSent = mineImvSent;
    this.mineImvVideo = mineImvVideo;
    this.mineImvVideoForReplyMsg = mineImvVideoForReplyMsg;
    this.mineMsgBodyWrapper = mineMsgBodyWrapper;
    this.mineReplyMessageLayout = mineReplyMessageLayout;
    this.mineTvChatroomCreatedAt = mineTvChatroomCreatedAt;
    this.mineTvLastMessage = mineTvLastMessage;
    this.mineTvQuoteMessageSenderContent = mineTvQuoteMessageSenderContent;
    this.mineTvQuoteMessageSenderName = mineTvQuoteMessageSenderName;
    this.mineView = mineView;
    this.otherAudioMessageView = otherAudioMessageView;
    this.otherFileView = otherFileView;
    this.otherImvImage = otherImvImage;
    this.otherImvQuoteMessageImageOrFileIcon = otherImvQuoteMessageImageOrFileIcon;
    this.otherImvVideo = otherImvVideo;
    this.otherImvVideoForReplyMsg = otherImvVideoForReplyMsg;
    this.otherMsgBodyWrapper = otherMsgBodyWrapper;
    this.otherReplyMessageLayout = otherReplyMessageLayout;
    this.otherTvChatroomCreatedAt = otherTvChatroomCreatedAt;
    this.otherTvLastMessage = otherTvLastMessage;
    this.otherTvMessageSender = otherTvMessageSender;
    this.otherTvQuoteMessageSenderContent = otherTvQuoteMessageSenderContent;
    this.otherTvQuoteMessageSenderName = otherTvQuoteMessageSenderName;
    this.otherView = otherView;
    this.rootView = rootView;
    this.rvActions = rvActions;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the view is added to root or
   * root only supplies layout params.
   */
  @NonNull
  public static DialogChatMessageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatMessageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatMessageActionsBinding>inflateInternal(inflater, R.layout.dialog_chat_message_actions, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params of the top element are not resolved against a container.
   */
  @NonNull
  public static DialogChatMessageActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatMessageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatMessageActionsBinding>inflateInternal(inflater, R.layout.dialog_chat_message_actions, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_chat_message_actions, because binding is keyed on
   * that layout id.
   */
  public static DialogChatMessageActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatMessageActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChatMessageActionsBinding)bind(component, view, R.layout.dialog_chat_message_actions);
  }
}
