/*
 * Starts two sibling coroutines in the given scope, one submitting paging data and one watching
 * load states.
 */
package com.belleren.chat.presenter.chat_detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.observeChatMessagesUpdates(fragment: ChatroomDetailFragment) {
    // Collect data
    launch { fragment.collectChatMessages() }
    // Load states
    launch { fragment.observeLoadStates() }
}
