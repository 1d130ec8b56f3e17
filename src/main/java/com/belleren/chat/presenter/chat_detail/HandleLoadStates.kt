/*
 * Reacts to the adapter's combined paging load states. A loading refresh shows the view model's
 * loading indicator, while any other refresh state hides it and, on the first such pass, scrolls
 * the list to its last position. It also checks whether the source has ended with no items, and
 * picks out the first error, looking at source states before mediator states.
 */
package com.belleren.chat.presenter.chat_detail

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.belleren.logging.Logger

fun ChatroomDetailFragment.handleLoadStates(states: CombinedLoadStates) {
    // Only the refresh state drives the indicator, so appending or prepending pages never shows
    // it.
    if (states.refresh is LoadState.Loading) {
        Logger.d("[ChatroomDetail] ~ loading ~")
        viewModel.showLoading()
    } else {
        viewModel.hideLoading()
        Logger.d("[ChatroomDetail] ~ stop loading ~ ${adapter.itemCount}")
        // The flag limits the jump to the last item to the first non-loading refresh.
        if (!hasForceScrollDownForFirstTime) {
            forceRecyclerViewScrollToLastPosition(false)
            hasForceScrollDownForFirstTime = true
        }
    }

    val onLastDataItemReached = states.source.append is LoadState.NotLoading &&
            states.source.append.endOfPaginationReached &&
            adapter.itemCount < 1
    if (onLastDataItemReached) {
    }

    // First error state, source states before mediator states
    val errorState = listOf(
        states.source.append,
        states.source.prepend,
        states.source.refresh,
        states.append,
        states.prepend,
        states.refresh
    ).filterIsInstance<LoadState.Error>().firstOrNull()
    errorState?.error?.message
}
