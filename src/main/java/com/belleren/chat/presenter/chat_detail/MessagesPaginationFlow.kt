/*
 * Picks the paged message source for the chat room according to the logged-in role. It then
 * forwards every PagingData it emits to the given collector. Staff paging is requested with
 * lastUpdate, while driver paging ignores it. Any other role throws InvalidParameterException
 * before anything is emitted.
 */
package com.belleren.chat.presenter.chat_detail

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.utils.DateTimeUtils
import com.belleren.logging.Logger
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class MessagesPaginationFlow(private val viewModel: ChatroomDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<PagingData<CachedVicChatMessage>>, lastUpdate: Long) {
        Logger.d("[ChatroomDetailViewModel] >>> trigger getMessagesOfChatRoomsWithPagination with lastUpdate ${DateTimeUtils.toPrettyDate(lastUpdate)}")

        when {
            // cachedIn keeps loaded pages in viewModelScope, so they survive re-collection for as
            // long as the view model lives.
            viewModel.isLoginAsStaff() -> viewModel.staffRepository.getMessagesOfChatRoomsWithPagination(
                roomId = viewModel.groupId, lastUpdate
            ).cachedIn(viewModel.viewModelScope)

            viewModel.isLoginAsDriver() -> viewModel.driverRepository.getMessagesOfChatRoomsWithPagination(
                roomId = viewModel.groupId
            ).cachedIn(viewModel.viewModelScope)

            else -> throw InvalidParameterException("unsupported ChatCallingApp")
        }.let { collector.emitAll(flow = it) }

    }
}
