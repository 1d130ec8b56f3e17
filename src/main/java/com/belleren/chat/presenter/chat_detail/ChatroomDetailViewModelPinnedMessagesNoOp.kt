package com.belleren.chat.presenter.chat_detail

// Errors while fetching pinned messages are ignored.
internal val chatroomDetailPinnedMessagesNoOp: (String?) -> Unit = {}
