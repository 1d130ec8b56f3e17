/*
 * Concrete binding for the other-member message row, created from the root of
 * listitem_vic_chatroom_other_msg. A static table gives each tagged view id a slot, mapBindings
 * fills an array from the view tree by those slots, and the private constructor passes the entries
 * to the parent in field order. No binding expressions exist for this layout, so the dirty flags
 * only track one pending pass that does nothing except clear them.
 */
package com.belleren.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.R;

public class ListitemVicChatroomOtherMsgBindingImpl extends ListitemVicChatroomOtherMsgBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so these 16 ids take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_share_message, 1);
        sViewsWithIds.put(R.id.msg_body_wrapper, 2);
        sViewsWithIds.put(R.id.tv_message_sender, 3);
        sViewsWithIds.put(R.id.reply_message_layout, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.imv_quote_message_image_or_file_icon, 6);
        sViewsWithIds.put(R.id.imv_video_for_reply_msg, 7);
        sViewsWithIds.put(R.id.tv_quote_message_sender_name, 8);
        sViewsWithIds.put(R.id.tv_quote_message_sender_content, 9);
        sViewsWithIds.put(R.id.tv_last_message, 10);
        sViewsWithIds.put(R.id.imv_image, 11);
        sViewsWithIds.put(R.id.imv_video, 12);
        sViewsWithIds.put(R.id.file_view, 13);
        sViewsWithIds.put(R.id.audio_message_view, 14);
        sViewsWithIds.put(R.id.tv_message_created_at, 15);
        sViewsWithIds.put(R.id.reaction_view, 16);
    }
    /**
     * Kept only so the root's tag can be cleared; the parent class has no field for the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemVicChatroomOtherMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the 16 ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListitemVicChatroomOtherMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds: tv_message_sender maps to 3, so bindings[3] becomes
        // tvMessageSender, and reaction_view maps to 16, so bindings[16] becomes reactionView; the
        // two lists must change together.
        super(bindingComponent, root, 0
            , (com.belleren.common.presentation.customviews.AudioMessageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.belleren.common.presentation.customviews.FileView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.belleren.common.presentation.customviews.ReactionView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (qng.trietnguyen.autolinklibrary.VicTextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (qng.trietnguyen.autolinklibrary.VicTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings used to identify this root.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the library can find it for that view later.
        setRootTag(root);
        // Sets up and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps updates to mDirtyFlags consistent across threads.
        synchronized(this) {
                // One bit is enough since there are no variables or observed fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the next frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, whether the initial all-ones value or 0x1, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
