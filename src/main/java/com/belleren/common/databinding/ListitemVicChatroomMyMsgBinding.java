/*
 * Holds direct references to the views of the listitem_vic_chatroom_my_msg layout and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind overload ends in a ViewDataBinding library call with this one layout id,
 * so the library decides which concrete binding object comes back. Callers then use the public
 * final fields instead of calling findViewById. Compared with the layout for other members'
 * messages, this one adds the sending and sent status icons and has no sender name view.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belleren.common.R;
import com.belleren.common.presentation.customviews.AudioMessageView;
import com.belleren.common.presentation.customviews.FileView;
import com.belleren.common.presentation.customviews.ReactionView;

import qng.trietnguyen.autolinklibrary.VicTextView;

/**
 * Abstract because the library builds the concrete subclass; this type only fixes the field set
 * and the factory entry points.
 */
public abstract class ListitemVicChatroomMyMsgBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, so a reference stays valid for the
   * life of the binding; the NonNull promise holds only while the layout keeps a view with each
   * matching id.
   */
  @NonNull
  public final AudioMessageView audioMessageView;

  @NonNull
  public final ImageButton btnShareMessage;

  @NonNull
  public final FileView fileView;

  @NonNull
  public final ShapeableImageView imvImage;

  @NonNull
  public final ShapeableImageView imvQuoteMessageImageOrFileIcon;

  @NonNull
  public final ImageView imvSending;

  @NonNull
  public final ImageView imvSent;

  @NonNull
  public final ShapeableImageView imvVideo;

  @NonNull
  public final ShapeableImageView imvVideoForReplyMsg;

  @NonNull
  public final ConstraintLayout msgBodyWrapper;

  @NonNull
  public final ReactionView reactionView;

  @NonNull
  public final ConstraintLayout replyMessageLayout;

  @NonNull
  public final VicTextView tvLastMessage;

  @NonNull
  public final TextView tvMessageCreatedAt;

  @NonNull
  public final VicTextView tvQuoteMessageSenderContent;

  @NonNull
  public final TextView tvQuoteMessageSenderName;

  @NonNull
  public final View view;

  /**
   * Several parameters share a type (five ShapeableImageView, two ImageView, two ConstraintLayout,
   * two VicTextView), so swapping two of them in a subclass call still compiles and silently wires
   * the wrong view; _localFieldCount is handed to ViewDataBinding to size its observable-field
   * slots.
   */
  protected ListitemVicChatroomMyMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioMessageView audioMessageView, ImageButton btnShareMessage,
      FileView fileView, ShapeableImageView imvImage, ShapeableImageView imvQuoteMessageImageOrFileIcon,
      ImageView imvSending, ImageView imvSent, ShapeableImageView imvVideo,
      ShapeableImageView imvVideoForReplyMsg, ConstraintLayout msgBodyWrapper,
      ReactionView reactionView, ConstraintLayout replyMessageLayout, VicTextView tvLastMessage,
      TextView tvMessageCreatedAt, VicTextView tvQuoteMessageSenderContent,
      TextView tvQuoteMessageSenderName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioMessageView = audioMessageView;
    this.btnShareMessage = btnShareMessage;
    this.fileView = fileView;
    this.imvImage = imvImage;
    this.imvQuoteMessageImageOrFileIcon = imvQuoteMessageImageOrFileIcon;
    this.imvSending = imvSending;
    this.imvSent = imvSent;
    this.imvVideo = imvVideo;
    this.imvVideoForReplyMsg = imvVideoForReplyMsg;
    this.msgBodyWrapper = msgBodyWrapper;
    this.reactionView = reactionView;
    this.replyMessageLayout = replyMessageLayout;
    this.tvLastMessage = tvLastMessage;
    this.tvMessageCreatedAt = tvMessageCreatedAt;
    this.tvQuoteMessageSenderContent = tvQuoteMessageSenderContent;
    this.tvQuoteMessageSenderName = tvQuoteMessageSenderName;
    this.view = view;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated row is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ListitemVicChatroomMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicChatroomMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding
    // registered for that layout id, typed here by the generic argument.
    return ViewDataBinding.<ListitemVicChatroomMyMsgBinding>inflateInternal(inflater, R.layout.listitem_vic_chatroom_my_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemVicChatroomMyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root element's layout_ attributes against
    // a container, so these rows get default layout parameters until a parent assigns them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicChatroomMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false explicitly, so the view is never attached to a container
    // here.
    return ViewDataBinding.<ListitemVicChatroomMyMsgBinding>inflateInternal(inflater, R.layout.listitem_vic_chatroom_my_msg, null, false, component);
  }

  /**
   * For a view that already exists, for example a RecyclerView item view inflated elsewhere from
   * this same layout.
   */
  public static ListitemVicChatroomMyMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemVicChatroomMyMsgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the library picks the binding class by
    // layout id, so a view from another layout yields a different binding type.
    return (ListitemVicChatroomMyMsgBinding)bind(component, view, R.layout.listitem_vic_chatroom_my_msg);
  }
}
