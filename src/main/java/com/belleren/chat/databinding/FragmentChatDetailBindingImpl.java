/*
 * Concrete binding for fragment_chat_detail. One mapBindings walk fills a 23-slot array; the
 * constructor passes 22 of those views up by slot and keeps the root slot itself. setVariable
 * accepts only BR.viewModel, and setViewModel just stores the model without asking for a rebind,
 * so executeBindings only resets the dirty flags.
 */
package com.belleren.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.chat.BR;
import com.belleren.chat.R;

/**
 * Binding for fragment_chat_detail; the view model variable is only held for the fragment.
 */
public class FragmentChatDetailBindingImpl extends FragmentChatDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must match the indexes read back in the constructor. To add a view, give
    // it the next free slot, 23, and raise the array size passed to mapBindings.
    sViewsWithIds.put(R.id.pinned_messages_layout, 1);
    sViewsWithIds.put(R.id.search_message_result_layout, 2);
    sViewsWithIds.put(R.id.tv_search_message_result, 3);
    sViewsWithIds.put(R.id.tv_item_count, 4);
    sViewsWithIds.put(R.id.imv_prev_message_result, 5);
    sViewsWithIds.put(R.id.imv_next_message_result, 6);
    sViewsWithIds.put(R.id.tv_online_status, 7);
    sViewsWithIds.put(R.id.rv_chat_detail, 8);
    sViewsWithIds.put(R.id.tv_new_msg_hint, 9);
    sViewsWithIds.put(R.id.imv_quick_scroll_to_bottom, 10);
    sViewsWithIds.put(R.id.rv_mentioned_users, 11);
    sViewsWithIds.put(R.id.layout_for_quote_message, 12);
    sViewsWithIds.put(R.id.imv_quote_message_image_or_file_icon, 13);
    sViewsWithIds.put(R.id.tv_quote_message_sender_name, 14);
    sViewsWithIds.put(R.id.tv_quote_message_sender_content, 15);
    sViewsWithIds.put(R.id.btn_close_quote_message, 16);
    sViewsWithIds.put(R.id.bottom_controls, 17);
    sViewsWithIds.put(R.id.btn_attach, 18);
    sViewsWithIds.put(R.id.btn_capture, 19);
    sViewsWithIds.put(R.id.btn_record, 20);
    sViewsWithIds.put(R.id.edt_chat_content, 21);
    sViewsWithIds.put(R.id.btn_send_message, 22);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentChatDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentChatDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's alphabetical order, so the indexes jump around.
    // bottomControls is first but reads slot 17, matching R.id.bottom_controls above, and
    // btnCloseQuoteMessage reads slot 16. Any cast throws ClassCastException if the layout's view
    // type changes.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageButton) bindings[18]
        , (android.widget.ImageButton) bindings[19]
        , (android.widget.ImageButton) bindings[16]
        , (android.widget.ImageButton) bindings[20]
        , (android.widget.ImageButton) bindings[22]
        , (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[21]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.belleren.common.presentation.customviews.PinMessageView) bindings[1]
        , (com.belleren.ui.custom_view.VicRecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (qng.trietnguyen.autolinklibrary.VicTextView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        );
    // The root is found by its binding tag, and clearing the tag here frees it for other use.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 0x2 only has to be non-zero for hasPendingBindings. executeBindings resets it
      // without checking which bit is set.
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
    // Example: setVariable(BR.viewModel, model) compares 30 with 30, stores the model and returns
    // true. setVariable(BR.items, list) compares 30 with 15 and returns false, leaving mViewModel
    // as it was. An object of the wrong type under id 30 fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.belleren.chat.presenter.chat_detail.ChatroomDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.belleren.chat.presenter.chat_detail.ChatroomDetailViewModel viewModel) {
    // Only assigns the field. No dirty bit is set and no rebind is requested, since
    // executeBindings writes nothing to the views.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the monitor keeps a concurrent invalidateAll from being lost between the
      // check and the reset.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, then the constructor's invalidateAll replaces that with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
