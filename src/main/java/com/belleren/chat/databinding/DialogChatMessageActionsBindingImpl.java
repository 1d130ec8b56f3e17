package com.belleren.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belleren.chat.R;

/**
 * Concrete binding with no variables. It only resolves the 39 views and never writes to them.
 */
public class DialogChatMessageActionsBindingImpl extends DialogChatMessageActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout: the other-message block is 1..15, the mine block is
        // 16..30, the reaction row is 31..37 and rvActions is 38. With root slot 0, mapBindings
        // gets a size of 39.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_other_message, 1);
        sViewsWithIds.put(R.id.other_tv_message_sender, 2);
        sViewsWithIds.put(R.id.other_msg_body_wrapper, 3);
        sViewsWithIds.put(R.id.other_reply_message_layout, 4);
        sViewsWithIds.put(R.id.other_view, 5);
        sViewsWithIds.put(R.id.other_imv_quote_message_image_or_file_icon, 6);
        sViewsWithIds.put(R.id.other_imv_video_for_reply_msg, 7);
        sViewsWithIds.put(R.id.other_tv_quote_message_sender_name, 8);
        sViewsWithIds.put(R.id.other_tv_quote_message_sender_content, 9);
        sViewsWithIds.put(R.id.other_tv_last_message, 10);
        sViewsWithIds.put(R.id.other_imv_image, 11);
        sViewsWithIds.put(R.id.other_imv_video, 12);
        sViewsWithIds.put(R.id.other_file_view, 13);
        sViewsWithIds.put(R.id.other_audio_message_view, 14);
        sViewsWithIds.put(R.id.other_tv_chatroom_created_at, 15);
        sViewsWithIds.put(R.id.cl_my_message, 16);
        sViewsWithIds.put(R.id.mine_msg_body_wrapper, 17);
        sViewsWithIds.put(R.id.mine_reply_message_layout, 18);
        sViewsWithIds.put(R.id.mine_view, 19);
        sViewsWithIds.put(R.id.mine_imv_quote_message_image_or_file_icon, 20);
        sViewsWithIds.put(R.id.mine_imv_video_for_reply_msg, 21);
        sViewsWithIds.put(R.id.mine_tv_quote_message_sender_name, 22);
        sViewsWithIds.put(R.id.mine_tv_quote_message_sender_content, 23);
        sViewsWithIds.put(R.id.mine_tv_last_message, 24);
        sViewsWithIds.put(R.id.mine_imv_image, 25);
        sViewsWithIds.put(R.id.mine_imv_video, 26);
        sViewsWithIds.put(R.id.mine_file_view, 27);
        sViewsWithIds.put(R.id.mine_audio_message_view, 28);
        sViewsWithIds.put(R.id.mine_tv_chatroom_created_at, 29);
        sViewsWithIds.put(R.id.mine_imv_sent, 30);
        sViewsWithIds.put(R.id.ln_reaction_icons, 31);
        sViewsWithIds.put(R.id.imv_react_heart, 32);
        sViewsWithIds.put(R.id.imv_react_like, 33);
        sViewsWithIds.put(R.id.imv_react_haha, 34);
        sViewsWithIds.put(R.id.imv_react_wow, 35);
        sViewsWithIds.put(R.id.imv_react_cry, 36);
        sViewsWithIds.put(R.id.imv_react_angry, 37);
        sViewsWithIds.put(R.id.rv_actions, 38);
    }

    public DialogChatMessageActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument's slot must match the parent's parameter order. For example, imvReactAngry
     * reads slot 37, imvReactHeart reads slot 32 and rootView reads slot 0. Adding a view means a
     * new slot here, a larger array size and a new parameter in the same position.
     */
    private DialogChatMessageActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (com.belleren.common.presentation.customviews.AudioMessageView) bindings[28]
            , (com.belleren.common.presentation.customviews.FileView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (qng.trietnguyen.autolinklibrary.VicTextView) bindings[24]
            , (qng.trietnguyen.autolinklibrary.VicTextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[19]
            , (com.belleren.common.presentation.customviews.AudioMessageView) bindings[14]
            , (com.belleren.common.presentation.customviews.FileView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (qng.trietnguyen.autolinklibrary.VicTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (qng.trietnguyen.autolinklibrary.VicTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            );
        // The root's tag is cleared, and then setRootTag stores this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * One dirty bit covers the whole binding because there are no variables to track separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true after construction or invalidateAll, until executeBindings resets the flag to
     * 0.
     */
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
