package com.belleren.chat.presenter.chat_members.mvi

/**
 * Sealed, so every effect must be declared in this package and module.
 */
sealed class ChatMembersDetailViewEffect{
    // Those are arbitrary UI events we send to View.
}
