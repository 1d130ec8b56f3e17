/*
 * Maps each message action to a button model that holds the action itself, a drawable icon and a
 * string label resource. The mapper keeps no state, so the result depends only on which action is
 * passed in.
 */
package com.belleren.common.presentation.model.mappers

import com.belleren.common.presentation.model.MessageAction
import com.belleren.common.presentation.model.UiMessageActionButton
import com.belleren.ui.R
import javax.inject.Inject

class UiMessageActionsMapper @Inject constructor(
) : UiMapper<MessageAction, UiMessageActionButton> {
    override fun mapToView(input: MessageAction): UiMessageActionButton {
        // This when is an expression with no else branch, so it must cover every MessageAction
        // case. Adding a new action fails to compile until a branch with its icon and label is
        // added here.
        return when (input) {
            // The action is passed through unchanged, so whoever handles a button click can tell
            // which action the button stands for.
            MessageAction.Reply -> UiMessageActionButton(
                action = input,
                actionDrawableIcon = R.drawable.ic_reply,
                actionText = R.string.btn_reply,
            )

            MessageAction.Copy -> UiMessageActionButton(
                action = input,
                actionDrawableIcon = R.drawable.ic_copy,
                actionText = R.string.btn_copy,
            )

            MessageAction.Delete -> UiMessageActionButton(
                action = input,
                actionDrawableIcon = R.drawable.ic_delete_msg,
                actionText = R.string.btn_delete_messasge,
            )

            MessageAction.Unsent -> UiMessageActionButton(
                action = input,
                actionDrawableIcon = R.drawable.ic_unsent,
                actionText = R.string.btn_unsent,
            )

            // All four download actions share the same download icon and differ only in their
            // label.
            MessageAction.DownloadImage -> UiMessageActionButton(
                action = input,
                actionDrawableIcon = R.drawable.ic_download,
                actionText = R.string.btn_download_image,
            )

            MessageAction.DownloadFile -> UiMessageActionButton(
                action = input,
                actionDrawableIcon = R.drawable.ic_download,
                actionText = R.string.btn_download_file,
            )

            MessageAction.DownloadVideo -> UiMessageActionButton(
                action = input,
                actionDrawableIcon = R.drawable.ic_download,
                actionText = R.string.btn_download_video,
            )

            MessageAction.DownloadAudio -> UiMessageActionButton(
                action = input,
                actionDrawableIcon = R.drawable.ic_download,
                actionText = R.string.btn_download_audio,
            )

            // Pin and unpin also share one icon, and only the label tells them apart.
            MessageAction.PinMessage -> UiMessageActionButton(
                action = input,
                actionDrawableIcon = R.drawable.ic_pin,
                actionText = R.string.btn_pin_message_on_top,
            )

            MessageAction.UnPinMessage -> UiMessageActionButton(
                action = input,
                actionDrawableIcon = R.drawable.ic_pin,
                actionText = R.string.btn_unpin_message,
            )
        }
    }
}
