/*
 * Drives an MVI orders list screen: processEvent either sets the search keyword or asks to join a
 * chat room. The keyword lives in a state flow, and searchResult re-queries the repository's paged
 * orders on each change and caches the pages in the view model scope. A chat room request shows
 * loading, runs the join use case and emits a success effect. Failures go through onFailure into
 * the view state. On creation, the state also records whether preferences say the orders feature
 * is needed.
 */
package com.belleren.orders.presenter

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.domain.model.CantMakeChatRoomException
import com.belleren.common.domain.model.NetworkException
import com.belleren.common.domain.model.NetworkUnavailableException
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.presentation.Event
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import com.belleren.common.presentation.model.UiVicInstantOrder
import com.belleren.logging.Logger
import com.belleren.orders.domain.usecases.UsecaseJoinAChatroom
import com.belleren.orders.presenter.mvi.OrdersListEvent
import com.belleren.orders.presenter.mvi.OrdersListViewEffect
import com.belleren.orders.presenter.mvi.OrdersListViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class OrdersViewModel @Inject constructor(
    internal val repository: VicDriverRepository,
    private val joinAChatroom: UsecaseJoinAChatroom,
    private val compositeDisposable: CompositeDisposable,
    private val pref: IDriverPreferences
) :
    MviBaseViewModel<OrdersListViewState, OrdersListViewEffect, OrdersListEvent>() {

    /**
     * Starts empty, so searchResult queries with an empty keyword as soon as it is collected.
     */
    private val _keywordFlow = MutableStateFlow("")

    val keywordFlow: StateFlow<String>
        get() = _keywordFlow

    /**
     * transformLatest cancels the running paging stream when a new keyword arrives, so typing "ab"
     * after "a" drops the "a" stream; cachedIn lets a new collector reuse pages already loaded.
     */
    val searchResult: Flow<PagingData<UiVicInstantOrder>> = keywordFlow
        .transformLatest { emitAll(repository.fetchInstantOrdersV2(it)) }
        .cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // Runs in a coroutine, so the initial state holds the default flag until this update
            // applies.
            _viewState.update { it.copy(isFeatureSupported = pref.isOrdersFeatureNeeded()) }
        }
    }

    override fun getInitViewState(): OrdersListViewState {
        return OrdersListViewState()
    }

    override fun processEvent(viewEvent: OrdersListEvent) {
        when (viewEvent) {
            is OrdersListEvent.FetchLatestInstantOrders -> {
                fetchLatestOrders(
                    keyword = viewEvent.keyword,
                    isRefreshing = viewEvent.isRefreshing
                )
            }
            is OrdersListEvent.MakeAChatRoom -> {
                makeAChatRoom(ownerId = viewEvent.ownerId)
            }
        }
    }

    private fun makeAChatRoom(ownerId: String) {
        // Exceptions thrown by the join coroutine land here; the failed coroutine is finished, so
        // the state update and hiding the loading indicator run in a new launch.
        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.e(exception, "Đã có lỗi xảy ra. Vui lòng thử lại sau")
            exception.printStackTrace()
            viewModelScope.launch {
                onFailure(exception)
                hideLoading()
            }
        }

        // Shown before launching so the indicator covers the whole join; the success and failure
        // paths both hide it.
        showLoading()
        viewModelScope.launch(handler) {
            val linkedChatroom = joinAChatroom.invoke(ownerId)
            _viewEffect.emit(
                OrdersListViewEffect.NotifyThatChatroomLinkedSuccessfully(
                    ownerId = linkedChatroom.ownerId,
                    groupId = linkedChatroom.id,
                    roomTitle = linkedChatroom.chatRoomTitle
                )
            )
            hideLoading()
        }
    }

    private fun fetchLatestOrders(keyword: String, isRefreshing: Boolean) {
        // Setting the same keyword again emits nothing, because StateFlow skips equal values, so
        // no new paging query starts.
        _keywordFlow.value = keyword
    }

    internal fun onFailure(failure: Throwable) {
        // Only network and chat room exceptions reach the view state; any other throwable leaves
        // it unchanged.
        when (failure) {
            is NetworkException, is NetworkUnavailableException -> {
                _viewState.update { it.copy(failure = Event(failure)) }

            }
            is CantMakeChatRoomException -> {
                _viewState.update { it.copy(failure = Event(failure)) }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the injected Rx subscriptions but keeps the container usable for later
        // additions.
        compositeDisposable.clear()
    }
}
