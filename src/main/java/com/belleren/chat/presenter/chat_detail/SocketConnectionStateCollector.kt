/*
 * Turns each socket connection state into chat room view state and effects. Connecting sets status
 * CONNECTING and shows loading. Connected sets ONLINE, emits a reconnect effect, re-runs the
 * enter-room event and hides loading. Disconnected sets OFFLINE, calls triggerFakeDelay with 1500
 * ms, emits a disconnect effect and hides loading. Any other state is ignored, and all updates go
 * through the view model's _viewState and _viewEffect.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailEvent
import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailViewEffect
import com.belleren.chat.presenter.chat_detail.mvi.OnlineStatus
import com.belleren.chatsocket.SocketConnectionState
import com.belleren.logging.Logger

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Class tự collect kết quả từ luồng trạng thái kết nối socket.
 */
class SocketConnectionStateCollector(private val viewModel: ChatroomDetailViewModel) :
    FlowCollector<SocketConnectionState> {
    override suspend fun emit(state: SocketConnectionState) {
        when (state) {
            is SocketConnectionState.Connecting -> {
                Logger.d("[Socket][Chatroom] <== [Connecting]")
                // update recomputes the copy from the latest value and retries if the state
                // changed meanwhile, so the other fields are kept.
                viewModel._viewState.update { currentState ->
                    currentState.copy(onlineStatus = OnlineStatus.CONNECTING)
                }
                viewModel.showLoading()
            }

            is SocketConnectionState.Connected -> {
                Logger.d("[Socket][Chatroom] <== [Connected]")
                viewModel._viewState.update { currentState ->
                    currentState.copy(onlineStatus = OnlineStatus.ONLINE)
                }
                // The view is told of the reconnect before the room is entered again.
                viewModel._viewEffect.emit(ChatroomDetailViewEffect.OnSocketConnectedAgain)

                /**
                 * Mỗi khi socket kết nối thành công, xử lý lại sự kiện user vào room.
                 */
                viewModel.processEvent(ChatroomDetailEvent.OnUserEnterRoom)
                viewModel.hideLoading()
            }

            is SocketConnectionState.Disconnected -> {
                Logger.d("[Socket][Chatroom] <== [Disconnected]")
                viewModel._viewState.update { currentState ->
                    currentState.copy(onlineStatus = OnlineStatus.OFFLINE)
                }
                viewModel.triggerFakeDelay(delayTimeInMs = 1500)
                viewModel._viewEffect.emit(ChatroomDetailViewEffect.OnSocketDisconnected)
                viewModel.hideLoading()
            }

            else -> {}
        }
    }
}
