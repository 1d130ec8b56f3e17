/*
 * Concrete binding for the own-message chat row, built by the library from the root view of
 * listitem_vic_chatroom_my_msg. A static table assigns each tagged view id a slot, mapBindings
 * walks the view tree and fills an array by those slots, and the private constructor hands the
 * array entries to the parent in field order. The layout declares no binding expressions, so the
 * dirty-flag machinery only records and clears one pending pass, and views keep whatever callers
 * set on them.
 */
package com.belleren.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.R;

public class ListitemVicChatroomMyMsgBindingImpl extends ListitemVicChatroomMyMsgBinding  {

    /**
     * Null because this layout includes no other layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the 17 ids here fill slots 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_share_message, 1);
        sViewsWithIds.put(R.id.msg_body_wrapper, 2);
        sViewsWithIds.put(R.id.reply_message_layout, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.imv_quote_message_image_or_file_icon, 5);
        sViewsWithIds.put(R.id.imv_video_for_reply_msg, 6);
        sViewsWithIds.put(R.id.tv_quote_message_sender_name, 7);
        sViewsWithIds.put(R.id.tv_quote_message_sender_content, 8);
        sViewsWithIds.put(R.id.tv_last_message, 9);
        sViewsWithIds.put(R.id.imv_image, 10);
        sViewsWithIds.put(R.id.imv_video, 11);
        sViewsWithIds.put(R.id.file_view, 12);
        sViewsWithIds.put(R.id.audio_message_view, 13);
        sViewsWithIds.put(R.id.reaction_view, 14);
        sViewsWithIds.put(R.id.tv_message_created_at, 15);
        sViewsWithIds.put(R.id.imv_sent, 16);
        sViewsWithIds.put(R.id.imv_sending, 17);
    }
    /**
     * The root ConstraintLayout has no id field in the parent class, so it is kept here only to
     * clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemVicChatroomMyMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListitemVicChatroomMyMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds: audio_message_view maps to 13, so bindings[13]
        // becomes audioMessageView, and btn_share_message maps to 1, so bindings[1] becomes
        // btnShareMessage; adding or removing an id means renumbering both places together.
        super(bindingComponent, root, 0
            , (com.belleren.common.presentation.customviews.AudioMessageView) bindings[13]
            , (android.widget.ImageButton) bindings[1]
            , (com.belleren.common.presentation.customviews.FileView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.belleren.common.presentation.customviews.ReactionView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (qng.trietnguyen.autolinklibrary.VicTextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (qng.trietnguyen.autolinklibrary.VicTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read to find this root, so the view is not taken
        // for an unbound layout root again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later return it for that view
        // instead of creating a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which requestRebind and executeBindings may touch from
        // different threads.
        synchronized(this) {
                // A single bit suffices because there are no variables or observed fields that
                // would need their own flag bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for the next frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones field value, counts as pending
            // work.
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
