/*
 * Reduces a flow of combined paging load states to a four-step state. A mediator refresh that is
 * loading moves INITIAL or PRESENTED to REMOTE_LOADING. A source refresh that follows moves it to
 * SOURCE_LOADING, and the source finishing moves it to PRESENTED. scan emits INITIAL first, and
 * distinctUntilChanged drops repeated states.
 */
package com.belleren.common.presentation

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.scan

fun Flow<CombinedLoadStates>.asRemotePresentationState(): Flow<RemotePresentationState> =
    scan(
        RemotePresentationState.INITIAL
    ) { state,
        combinedLoadStates ->
        when (state) {
            RemotePresentationState.PRESENTED,
            RemotePresentationState.INITIAL -> if (combinedLoadStates.mediator?.refresh is LoadState.Loading)
                RemotePresentationState.REMOTE_LOADING
            else state

            RemotePresentationState.REMOTE_LOADING -> if (combinedLoadStates.source.refresh is LoadState.Loading)
                RemotePresentationState.SOURCE_LOADING
            else state

            RemotePresentationState.SOURCE_LOADING -> if (combinedLoadStates.source.refresh is LoadState.NotLoading)
                RemotePresentationState.PRESENTED
            else state
        }
    }.distinctUntilChanged()
