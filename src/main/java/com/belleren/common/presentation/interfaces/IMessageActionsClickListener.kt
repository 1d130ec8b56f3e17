/*
 * Callback receiving the MessageAction whose control was clicked.
 */
package com.belleren.common.presentation.interfaces

import com.belleren.common.presentation.model.MessageAction

interface IMessageActionsClickListener {
    fun onMessageActionClicked(action: MessageAction)
}
