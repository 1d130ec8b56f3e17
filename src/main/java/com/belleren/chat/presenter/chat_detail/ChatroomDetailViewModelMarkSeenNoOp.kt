package com.belleren.chat.presenter.chat_detail

// Errors while marking the last message as seen are ignored.
internal val chatroomDetailMarkSeenNoOp: (String?) -> Unit = {}
