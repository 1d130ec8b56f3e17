/*
 * Given a pinned message, asks the fragment to scroll its list to that message by its id.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.common.domain.model.VicChatMessage

class ScrollToPinnedMessage(private val fragment: ChatroomDetailFragment) :
    (VicChatMessage) -> Unit {

    override fun invoke(msg: VicChatMessage) {
        fragment.forceRecyclerViewScrollToMessage(msg.messageId)
    }

}
