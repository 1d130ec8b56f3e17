/*
 * Passes adapter load states on only after no new state arrives for 500 ms, so brief loading flips
 * are not handled.
 */
package com.belleren.chat.presenter.chat_detail

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

suspend fun ChatroomDetailFragment.observeLoadStates() {
    adapter.loadStateFlow
        .debounce(500)
        .collectLatest { states ->
            handleLoadStates(states)
        }
}
