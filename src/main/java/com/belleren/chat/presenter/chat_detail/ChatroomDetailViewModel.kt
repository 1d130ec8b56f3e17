/*
 * Drives one chat room screen in an MVI pattern: events from the screen reach processEvent, which
 * either updates ChatroomDetailViewState through _viewState or emits one-shot
 * ChatroomDetailViewEffect values through _viewEffect. The init block reads the room parameters
 * from SavedStateHandle, sends any file attached at navigation time, and starts collecting
 * incoming socket messages and connection state. The message list is a paging flow keyed on
 * lastUpdate, a timestamp taken from the local cache, so re-running updateLastSyncedMessageUpdate
 * rebuilds the pages. Text messages are written to the local repository before they go out over
 * the socket, and a reply uses the quoted-message pair that sending reads. Most work runs as
 * coroutines in viewModelScope, much of it on the IO dispatcher, and is often handed to helper
 * classes that receive this view model and read its internal members.
 */
package com.belleren.chat.presenter.chat_detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.squareup.moshi.Moshi
import com.belleren.chat.domain.usecases.UsecaseDeleteMyMessage
import com.belleren.chat.domain.usecases.UsecaseFetchAllExistMembersOfChatroom
import com.belleren.chat.domain.usecases.UsecaseFetchPinnedMessages
import com.belleren.chat.domain.usecases.UsecaseGetActionsForMessage
import com.belleren.chat.domain.usecases.UsecaseMarkLastMessageSeen
import com.belleren.chat.domain.usecases.UsecasePinMessage
import com.belleren.chat.domain.usecases.UsecaseReactMessage
import com.belleren.chat.domain.usecases.UsecaseSearchMessageOffline
import com.belleren.chat.domain.usecases.UsecaseUnpinMessage
import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailEvent
import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailViewEffect
import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailViewState
import com.belleren.chat.presenter.chat_detail.mvi.SearchMessageResult
import com.belleren.chatsocket.SocketHandler
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper
import com.belleren.common.data.api.model.mappers.ApiVicChatroomMemberMapper
import com.belleren.common.data.cache.Cache
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.data.preferences.IStaffPreferences
import com.belleren.common.domain.model.AuthUser
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.model.MentionedUser
import com.belleren.common.domain.model.MessageStatus
import com.belleren.common.domain.model.SocketMessageType
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.model.VicChatReplyMessage
import com.belleren.common.domain.model.VicChatRoom
import com.belleren.common.domain.model.VicChatRoomMember
import com.belleren.common.domain.model.VicReaction
import com.belleren.common.domain.model.convertToEnumChatCallingApp
import com.belleren.common.domain.repositories.VicChatRepository
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.domain.repositories.VicStaffRepository
import com.belleren.common.domain.usecases.UsecaseSendAudioMessage
import com.belleren.common.domain.usecases.UsecaseSendFileMessage
import com.belleren.common.domain.usecases.UsecaseSendImageMesssage
import com.belleren.common.domain.usecases.UsecaseSendVideoMessage
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import com.belleren.common.utils.DateTimeUtils
import com.belleren.common.utils.DispatchersProvider
import com.belleren.common.utils.extractFileExtension
import com.belleren.common.utils.isImageFile
import com.belleren.common.utils.isVideoFile
import com.belleren.logging.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.belleren.common.utils.BackendHost

/**
 * Many dependencies are internal rather than private because helpers such as
 * MessagesPaginationFlow, AttachedImageSender and OtherMessageHandler are built with this view
 * model as an argument and can reach internal members within the module.
 */
@HiltViewModel
class ChatroomDetailViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    private val socketHandler: SocketHandler,
    internal val moshi: Moshi,
    internal val driverRepository: VicDriverRepository,
    private val driverPref: IDriverPreferences,
    internal val staffRepository: VicStaffRepository,
    internal val staffPref: IStaffPreferences,
    internal val chatRepository: VicChatRepository,
    private val fetchAllExistMembersOfChatroom: UsecaseFetchAllExistMembersOfChatroom,
    internal val sendFileMessage: UsecaseSendFileMessage,
    internal val sendImageMessage: UsecaseSendImageMesssage,
    internal val sendVideoMessage: UsecaseSendVideoMessage,
    private val sendAudioMessage: UsecaseSendAudioMessage,
    private val pinMessage: UsecasePinMessage,
    private val unpinMessage: UsecaseUnpinMessage,
    private val searchMessageOffline: UsecaseSearchMessageOffline,
    private val fetchPinnedMessages: UsecaseFetchPinnedMessages,
    private val deletedMyMessage: UsecaseDeleteMyMessage,
    private val reactMessage: UsecaseReactMessage,
    private val markLastMessageSeen: UsecaseMarkLastMessageSeen,
    private val getMessageActionsList: UsecaseGetActionsForMessage,
    private val dispatchersProvider: DispatchersProvider,
    internal val cached: Cache,
    internal val apiRoomMapper: ApiChatroomMapper,
    internal val apiMessageMapper: ApiVicChatMessageMapper,
    internal val apiVicChatroomMemberMapper: ApiVicChatroomMemberMapper,
    private val savedStateHandle: SavedStateHandle,
) : MviBaseViewModel<ChatroomDetailViewState, ChatroomDetailViewEffect, ChatroomDetailEvent>() {

    // This and the mutable fields below are overwritten in init from SavedStateHandle, so the
    // initializers here only matter before init runs.
    var roomName = ""
    var roomType = ""
    var driverChatType = ""
    var attachedFilePath = ""
    var callingApp: ChatCallingApp = ChatCallingApp.UNKNOWN

    // Both lists are public and mutable, so any holder of the view model can change them in place.
    var allVicChatRoomMembers: MutableList<VicChatRoomMember> = mutableListOf()
    var allMentionedUsers: MutableList<MentionedUser> = mutableListOf()

    // Lazy, so the preferences are read on first access, after init has set callingApp; reading it
    // earlier would see ChatCallingApp.UNKNOWN.
    val authUser: AuthUser by lazy {
        // Driver and staff identities come from separate preference stores, and callingApp decides
        // which store is used.
        if (isLoginAsDriver()) {
            AuthUser(
                driverPref.getDriverId(), driverPref.getDriverName(),
                driverPref.getUserType(), driverPref.getDriverAuthToken()
            )
        } else if (isLoginAsStaff()) {
            AuthUser(
                staffPref.getStaffId(), staffPref.getStaffName(),
                staffPref.getUserType(), staffPref.getStaffAuthToken()
            )
        } else {
            // Any other calling app, CLIENT and UNKNOWN included, makes the first read of authUser
            // throw, and every auth property derived from it below fails the same way.
            throw Exception("")
        }
    }

    // Each of these is lazy and reads from authUser, so the first access triggers the same
    // preference lookup and the same exception path.
    val authUserId by lazy { authUser.authUserId }
    val authToken by lazy { authUser.authUserToken }
    val authUsername by lazy { authUser.authUserName }
    val authUserType by lazy { authUser.authUserType }

    // The id and the message are kept as a pair: setQuotedMessage and clearQuotedMessage always
    // write both, and tryToSendChatMessage reads both when it builds a reply.
    private val _quotedMessageId = MutableStateFlow("")
    val quoteMessageId: StateFlow<String> get() = _quotedMessageId
    private val _quotedMessage = MutableStateFlow<VicChatMessage?>(null)
    val quotedMessage: StateFlow<VicChatMessage?> get() = _quotedMessage

    // Starts at 0L, which means "no resume point", and is replaced by
    // updateLastSyncedMessageUpdate once the cache has been checked.
    private val _lastUpdate = MutableStateFlow(0L)
    val lastUpdate: StateFlow<Long> get() = _lastUpdate
    // debounce(1000L) collapses lastUpdate changes made within one second into a single value, and
    // transformLatest cancels the current pagination flow when a newer timestamp arrives, so only
    // one paging source is active at a time.
    val chatMessagesData: Flow<PagingData<CachedVicChatMessage>> =
        lastUpdate.debounce(1000L).transformLatest {
            MessagesPaginationFlow(this@ChatroomDetailViewModel)(this, it)
        }

    // Lazy so that the count query uses the groupId assigned in init rather than the initial 0,
    // provided nothing reads it during construction.
    val chatMessageDataQty by lazy {
        chatRepository.countMessagesOfChatRoom(groupId)
    }

    // This list is separate from viewState.value.pinnedMessages, and the action menu checks the
    // view state copy, not this one.
    val pinnedMessages: MutableList<VicChatMessage> = mutableListOf()
    // Stays 0 until init reads "groupId" from the saved state, and falls back to 0 when that key
    // is missing.
    var groupId: Int = 0

    init {
        // When "callingApp" is missing, the empty string is still run through
        // convertToEnumChatCallingApp.
        callingApp = savedStateHandle.get<String>("callingApp").orEmpty()
            .convertToEnumChatCallingApp()
        // groupId has to be set before updateLastSyncedMessageUpdate is called two lines below,
        // because that coroutine queries the cache by groupId.
        groupId = savedStateHandle["groupId"] ?: 0
        driverChatType = savedStateHandle["driverChatType"] ?: ""
        // A missing room name shows as "N/A", while the other missing keys become empty strings.
        roomName = savedStateHandle["roomName"] ?: "N/A"
        roomType = savedStateHandle["roomType"] ?: ""
        attachedFilePath = savedStateHandle["attachedFilePath"] ?: ""

        // Runs at once so the paging flow gets its first real timestamp as soon as the cache query
        // finishes.
        updateLastSyncedMessageUpdate()
        // A file passed in through navigation is sent right away with
        // needToWaitForHiddenWorkToBeDone = true; the extension picks the sender, for example
        // ".jpg" goes to the image path if isImageFile accepts it, and anything neither image nor
        // video is sent as a generic file under its own name.
        if (attachedFilePath.isNotEmpty()) {
            val fileExtension = attachedFilePath.extractFileExtension()
            if (fileExtension.isImageFile()) {
                tryToSendChatMessageWithAttachedImage(
                    context, File(attachedFilePath),
                    needToWaitForHiddenWorkToBeDone = true
                )
            } else if (fileExtension.isVideoFile()) {
                tryToSendChatMessageWithAttachedVideo(
                    context, File(attachedFilePath),
                    needToWaitForHiddenWorkToBeDone = true
                )
            } else {
                val fileName = File(attachedFilePath).name
                tryToSendChatMessageWithAttachedFile(
                    fileName, File(attachedFilePath),
                    needToWaitForHiddenWorkToBeDone = true
                )
            }
        }
        // Only internal rooms accept new messages
        _viewState.update { it.copy(roomName = roomName, isReadOnly = roomType != "internal") }
        // Both collections last as long as viewModelScope and run on its default dispatcher; each
        // emission is handed to a collector object bound to this view model.
        viewModelScope.launch {
            socketHandler.newMessageHandler.collect(SocketMessageCollector(this@ChatroomDetailViewModel))
        }
        viewModelScope.launch {
            socketHandler.connectState.collect(SocketConnectionStateCollector(this@ChatroomDetailViewModel))
        }
    }

    // Public, so callers can force a resync; each call launches a new IO coroutine and ends by
    // writing _lastUpdate.
    fun updateLastSyncedMessageUpdate() {
        viewModelScope.launch(dispatchersProvider.io()) {
            val lastMessage = cached.getLastSyncedMessageOfGroup(groupId)
            val hasCached = cached.countSyncedMessageOfGroupSuspend(groupId)
            // Example: with 41 synced messages and a last message created at T, lastUpdate becomes
            // T; with 40 or fewer, or with no last message, it stays 0L.
            var lastUpdate = 0L
            // Resume from the last synced message only when enough messages are cached locally
            if (hasCached > 40 && lastMessage != null) lastUpdate = lastMessage.createdAt
            Logger.d("[ChatroomDetailViewModel] sync msg of group $groupId with msg = ${lastMessage?.message}, lastUpdate = ${DateTimeUtils.toPrettyDate(lastUpdate)}")
            // StateFlow ignores a value equal to the current one, so writing the same timestamp
            // twice does not rebuild the paging flow.
            _lastUpdate.value = lastUpdate
        }
    }

    // Each of these three entry points launches on IO and runs a handler object built around the
    // incoming message and this view model, so the handlers run off the caller's thread.
    internal fun handleOtherMessageFromOtherRoom(otherMessage: VicChatMessage, otherRoom: VicChatRoom) {
        viewModelScope.launch(dispatchersProvider.io()) {
            OtherRoomMessageHandler(otherMessage, this@ChatroomDetailViewModel, otherRoom).run()
        }
    }

    internal fun handleOtherMessage(otherMessage: VicChatMessage) {
        viewModelScope.launch(dispatchersProvider.io()) {
            OtherMessageHandler(otherMessage, this@ChatroomDetailViewModel).run()
        }
    }

    internal fun handleMyMessage(myMessage: VicChatMessage) {
        viewModelScope.launch(dispatchersProvider.io()) {
            MyMessageConfirmationHandler(myMessage, this@ChatroomDetailViewModel).run()
        }
    }

    // The screen starts from an all-default state, and init fills in roomName and isReadOnly
    // afterwards.
    override fun getInitViewState(): ChatroomDetailViewState {
        return ChatroomDetailViewState()
    }

    // Dispatches every ChatroomDetailEvent; some branches update view state synchronously, and
    // others launch coroutines whose results arrive later as state updates or effects.
    override fun processEvent(viewEvent: ChatroomDetailEvent) {
        when (viewEvent) {
            is ChatroomDetailEvent.OnTextChatContentChanges -> {
                _viewState.update { it.copy(chatContentMsg = viewEvent.message) }
            }
            is ChatroomDetailEvent.OnButtonSendChatClicked -> {
                tryToSendChatMessage(viewEvent.outputMessage)
            }
            is ChatroomDetailEvent.OnUserEnterRoom -> {
                tryToNotifyToServerThatUserEnterRoom()
            }
            is ChatroomDetailEvent.OnUserLeaveRoom -> {
                tryToNotifyToServerThatUserLeaveRoom()
            }
            is ChatroomDetailEvent.OnUserHasJustPickADocumentFile -> {
                tryToSendChatMessageWithAttachedFile(
                    viewEvent.fileName, viewEvent.file
                )
            }
            is ChatroomDetailEvent.OnUserHasJustPickAnImage -> {
                tryToSendChatMessageWithAttachedImage(context, viewEvent.imageFile)
            }
            is ChatroomDetailEvent.OnUserHasJustPickAVideo -> {
                tryToSendChatMessageWithAttachedVideo(context, viewEvent.videoFile)
            }
            is ChatroomDetailEvent.OnUserHasJustPickAnAudioFile -> {
                tryToSendChatMessageWithAttachedAudioFile(context, viewEvent.audioFile)
            }
            is ChatroomDetailEvent.OnMessageClicked -> {
                tryToOpenMessage(viewEvent.msg)
            }
            is ChatroomDetailEvent.OnMessageLongClicked -> {
                tryToShowActionButtonsForMessage(context, viewEvent.msg, viewEvent.anchorView, viewEvent.isMine)
            }
            is ChatroomDetailEvent.OnMessageShareButtonClicked -> {
                tryToShareMessage(viewEvent.msg)
            }
            is ChatroomDetailEvent.OnMessageReplyButtonClicked -> {
                // The quote is stored before the layout effect is emitted, so the next text send
                // already carries replyToMessageId and the reply body.
                setQuotedMessage(viewEvent.msg)
                tryToReplyMessage(viewEvent.msg)
            }
            is ChatroomDetailEvent.OnMessageCopyButtonClicked -> {
                tryToCopyMessage(context, viewEvent.msg)
            }
            is ChatroomDetailEvent.DownloadImageAttachedInMessage -> {
                // All four download events go to the same method with both after-download flags
                // false, so the file is only downloaded.
                tryToDownloadFileAttachedInMessage(viewEvent.msg)
            }
            is ChatroomDetailEvent.DownloadVideoAttachedInMessage -> {
                tryToDownloadFileAttachedInMessage(viewEvent.msg)
            }
            is ChatroomDetailEvent.DownloadFileAttachedInMessage -> {
                tryToDownloadFileAttachedInMessage(viewEvent.msg)
            }
            is ChatroomDetailEvent.DownloadAudioAttachedInMessage -> {
                tryToDownloadFileAttachedInMessage(viewEvent.msg)
            }
            is ChatroomDetailEvent.ShowMembersDialog -> {
                // Emits on the IO dispatcher and passes both trigger flags from the event straight
                // into the effect.
                viewModelScope.launch(dispatchersProvider.io()) {
                    _viewEffect.emit(ChatroomDetailViewEffect.OnShowMembersDialogScreen(
                        viewEvent.triggerAddMemberAction,
                        viewEvent.triggerWhat
                    ))
                }
            }
            is ChatroomDetailEvent.FetchAllMembersOfChatroom -> {
                tryToFetchExistMembersOfChatroom(groupId)
            }
            is ChatroomDetailEvent.FetchPinnedMessages -> {
                tryToFetchPinnedMessages(groupId)
            }
            is ChatroomDetailEvent.PinMessage -> {
                // Pinning and unpinning are silently ignored in read-only rooms, which init
                // defines as any roomType other than "internal".
                if (!viewState.value.isReadOnly) {
                    tryToPinMessage(viewEvent.msg)
                }
            }
            is ChatroomDetailEvent.UnPinMessage -> {
                if (!viewState.value.isReadOnly) {
                    tryToUnPinMessage(viewEvent.msg)
                }
            }
            is ChatroomDetailEvent.ReactMessage -> {
                tryToReactMessage(viewEvent.msg, viewEvent.reaction)
            }
            is ChatroomDetailEvent.SearchMessageViaKeyword -> {
                tryToSearchMessage(viewEvent.keyword)
            }
            is ChatroomDetailEvent.StartSearchingForMessage -> {
                _viewState.update { it.copy(isSearchingMessages = true) }
            }
            is ChatroomDetailEvent.StopSearchingForMessage -> {
                _viewState.update { it.copy(isSearchingMessages = false) }
            }
            is ChatroomDetailEvent.GoToNextMessageResult -> {
                val result = _viewState.value.searchMessageResult
                // Example: with 3 results at index 1, 1 + 1 < 3 moves the index to 2 and sets
                // currentFoundMsgId to the third message's id; at index 2 the check fails and
                // nothing changes.
                if (result.currentFoundMsgIndex + 1 < result.foundedMessages.size) {
                    _viewState.update {
                        // A new SearchMessageResult is built instead of mutating the current one,
                        // so the state update produces a different object for observers.
                        val newResultInfo = SearchMessageResult().apply {
                            keyword = result.keyword
                            foundedMessages = result.foundedMessages
                            currentFoundMsgIndex = result.currentFoundMsgIndex + 1
                            currentFoundMsgId = result.foundedMessages[result.currentFoundMsgIndex + 1].messageId
                        }
                        it.copy(searchMessageResult = newResultInfo)
                    }
                    // The log prints the values captured before the update, not the new index and
                    // id.
                    Logger.d("[Chat] update SearchMsgResult ${result.currentFoundMsgIndex}, ${result.currentFoundMsgId}")
                }
            }
            is ChatroomDetailEvent.GoToPrevMessageResult -> {
                val result = _viewState.value.searchMessageResult
                // Example: at index 0 the check 0 - 1 >= 0 fails, so the first result stays
                // selected; at index 2 the index moves to 1.
                if (result.currentFoundMsgIndex - 1 >= 0) {
                    _viewState.update {
                        val newResultInfo = SearchMessageResult().apply {
                            keyword = result.keyword
                            foundedMessages = result.foundedMessages
                            currentFoundMsgIndex = result.currentFoundMsgIndex - 1
                            currentFoundMsgId = result.foundedMessages[result.currentFoundMsgIndex - 1].messageId
                        }
                        it.copy(searchMessageResult = newResultInfo)
                    }
                    Logger.d("[Chat] update SearchMsgResult ${result.currentFoundMsgIndex}, ${result.currentFoundMsgId}")
                }
            }
            is ChatroomDetailEvent.DeleteMyMessage -> {
                tryToDeleteMyMessage(viewEvent.msg)
            }
            is ChatroomDetailEvent.OnUserScrollToBottom -> {
                Logger.d("[Chat] onUserScrollToBottom")
                // Reaching the bottom of the list is what triggers marking the last message as
                // seen.
                tryToMarkLastMessageSeen()
            }
        }
    }

    // chatroomDetailMarkSeenNoOp is passed as the use case's last argument, and every value the
    // flow emits is handed on to markLastMessageSeen with that value.
    private fun tryToMarkLastMessageSeen() = viewModelScope.launch {
        markLastMessageSeen.invoke(groupId, callingApp, chatroomDetailMarkSeenNoOp)
            .collectLatest { byUser -> markLastMessageSeen(byUser) }
    }

    // Shows loading first; failures go to DeleteMessageErrorHandler, and each emitted result goes
    // to MyMessageDeletedHandler.
    private fun tryToDeleteMyMessage(msg: VicChatMessage) = viewModelScope.launch {
        showLoading()
        deletedMyMessage.invoke(msg, callingApp, DeleteMessageErrorHandler(this@ChatroomDetailViewModel))
            .collectLatest { MyMessageDeletedHandler(this@ChatroomDetailViewModel)(it) }
    }

    // Searches only the local cache on IO, and hideLoading runs after the state update, once the
    // search has finished.
    private fun tryToSearchMessage(keyword: String) = viewModelScope.launch(dispatchersProvider.io()) {
        showLoading()
        val listOfResult = searchMessageOffline.invoke(groupId, keyword)
        _viewState.update {
            val newResultInfo = SearchMessageResult().apply {
                this.keyword = keyword
                foundedMessages = listOfResult
                // With no matches, currentFoundMsgId is "" and the index is 0, so GoToNext and
                // GoToPrev both leave the empty result alone.
                currentFoundMsgId = listOfResult.firstOrNull()?.messageId ?: ""
                this.currentFoundMsgIndex = 0
            }
            // A search always sets isSearchingMessages to true, even when the
            // StartSearchingForMessage event was never sent.
            it.copy(isSearchingMessages = true, searchMessageResult = newResultInfo)
        }
        hideLoading()
    }

    // Pin, unpin and react all follow the same pattern: show loading, call the use case with a
    // failure callback, and pass each emitted result to the matching on… handler.
    private fun tryToUnPinMessage(msg: VicChatMessage) = viewModelScope.launch {
        showLoading()
        unpinMessage.invoke(groupId, msg.messageId, callingApp, UnPinMessageFailureHandler(this@ChatroomDetailViewModel))
            .collectLatest { onMessageUnpinned(it) }
    }

    private fun tryToPinMessage(msg: VicChatMessage) = viewModelScope.launch {
        showLoading()
        pinMessage.invoke(groupId, msg.messageId, callingApp, { onPinMessageFailure(it) })
            .collectLatest { onMessagePinned(it) }
    }

    private fun tryToReactMessage(msg: VicChatMessage, react: VicReaction) = viewModelScope.launch {
        showLoading()
        reactMessage.invoke(msg.messageId, react.reaction, callingApp, { onReactMessageFailure(it) })
            .collectLatest { onMessageReacted(it) }
    }

    // NoOpStringHandler is passed as the failure callback, and only emitted member lists reach
    // updateExistMembers.
    private fun tryToFetchExistMembersOfChatroom(groupId: Int) = viewModelScope.launch {
        fetchAllExistMembersOfChatroom.invoke(
            groupId, roomType, driverChatType, callingApp,
            NoOpStringHandler
        ).collectLatest { updateExistMembers(it) }
    }

    // chatroomDetailPinnedMessagesNoOp is passed as the failure callback, and every emitted list
    // is handed to updatePinnedMessages.
    private fun tryToFetchPinnedMessages(groupId: Int) = viewModelScope.launch {
        fetchPinnedMessages.invoke(groupId, callingApp, chatroomDetailPinnedMessagesNoOp)
            .collectLatest { updatePinnedMessages(it) }
    }

    // The two flags tell AttachedFileDownloader what to do after the download; open and share each
    // set one of them, and plain download events leave both false.
    private fun tryToDownloadFileAttachedInMessage(
        msg: VicChatMessage,
        needToShareAfterDownload: Boolean = false,
        needToOpenAfterDownload: Boolean = false,
    ) = viewModelScope.launch {
        AttachedFileDownloader(
            this@ChatroomDetailViewModel, msg,
            needToShareAfterDownload, needToOpenAfterDownload
        )()
    }

    private fun tryToCopyMessage(context: Context, msg: VicChatMessage) {
        // Only text messages are copied, and for anything else the method returns without touching
        // the clipboard.
        if (!msg.isTextMsg) return
        val content = msg.message
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
            // The clip is plain text labelled "text" and replaces whatever the primary clip held
            // before.
            val clipData = ClipData.newPlainText("text", content)
            this.setPrimaryClip(clipData)
        }
    }

    private fun tryToReplyMessage(msg: VicChatMessage) = viewModelScope.launch {
        _viewEffect.emit(ChatroomDetailViewEffect.ShowQuoteMessageLayout(msg))
    }

    // A cached download is reused only when its path is non-empty and the file still exists on
    // disk; otherwise the file is downloaded again with needToOpenAfterDownload set.
    private fun tryToOpenMessage(msg: VicChatMessage) = viewModelScope.launch(dispatchersProvider.io()) {
        val cached = cached.findCachedFileDownload(msg.messageId)
        val filePath = cached?.localFilePath.orEmpty()
        if (filePath.isNotEmpty() && File(filePath).exists()) {
            _viewEffect.emit(ChatroomDetailViewEffect.ShowOpenMessageDialog(msg, File(filePath)))
        } else {
            tryToDownloadFileAttachedInMessage(msg, needToOpenAfterDownload = true)
        }
    }

    // Same cache check as opening, but a missing file is downloaded with needToShareAfterDownload
    // set instead.
    private fun tryToShareMessage(msg: VicChatMessage) = viewModelScope.launch(dispatchersProvider.io()) {
        val cached = cached.findCachedFileDownload(msg.messageId)
        val filePath = cached?.localFilePath.orEmpty()
        if (filePath.isNotEmpty() && File(filePath).exists()) {
            _viewEffect.emit(ChatroomDetailViewEffect.ShowShareMessageDialog(msg, File(filePath)))
        } else {
            tryToDownloadFileAttachedInMessage(msg, needToShareAfterDownload = true)
        }
    }

    private fun tryToShowActionButtonsForMessage(
        context: Context, msg: VicChatMessage,
        anchorView: View, isMine: Boolean,
    ) = viewModelScope.launch {
        // The pinned state for the menu comes from viewState.value.pinnedMessages, matched by
        // messageId.
        val pinnedMessageIds = viewState.value.pinnedMessages.map { it.messageId }
        val isPinned = pinnedMessageIds.contains(msg.messageId)
        // The read-only flag is passed along, so the use case can leave out actions that read-only
        // rooms do not allow.
        val actions = getMessageActionsList.invoke(
            vicMessage = msg, isMine = isMine, isPinned = isPinned,
            isReadOnlyMessage = viewState.value.isReadOnly,
        )
        _viewEffect.emit(ChatroomDetailViewEffect.ShowMessageActionsAsDialog(
            actions, msg, anchorView
        ))
    }

    // The sender object is called with the launched coroutine's scope, so its work is tied to
    // viewModelScope.
    private fun tryToSendChatMessageWithAttachedImage(
        context: Context, imageFile: File,
        needToWaitForHiddenWorkToBeDone: Boolean = false,
    ) {
        viewModelScope.launch {
            AttachedImageSender(
                needToWaitForHiddenWorkToBeDone,
                this@ChatroomDetailViewModel, context, imageFile
            )(this)
        }
    }

    private fun tryToSendChatMessageWithAttachedVideo(
        context: Context, videoFile: File,
        needToWaitForHiddenWorkToBeDone: Boolean = false,
    ) {
        viewModelScope.launch {
            // Video differs from image and file: instead of a helper object, it goes through
            // sendChatMessageWithAttachedVideo with the same wait flag.
            sendChatMessageWithAttachedVideo(
                needToWaitForHiddenWorkToBeDone,
                context,
                videoFile
            )
        }
    }

    private fun tryToSendChatMessageWithAttachedAudioFile(
        context: Context, audioFile: File
    ) {
        viewModelScope.launch {
            // Audio goes straight to the use case, and AttachedAudioFileSentCallback receives the
            // offline message that the use case generates.
            sendAudioMessage.invoke(
                context, authUserId, authUsername, audioFile,
                groupId, callingApp, onOfflineMessageGenerated = AttachedAudioFileSentCallback(this@ChatroomDetailViewModel)
            )
        }
    }

    // The name used for the message comes from the caller, not from the file path, except in init,
    // where it is the file's own name.
    private fun tryToSendChatMessageWithAttachedFile(
        fileName: String, file: File,
        needToWaitForHiddenWorkToBeDone: Boolean = false,
    ) {
        viewModelScope.launch {
            AttachedFileSender(
                needToWaitForHiddenWorkToBeDone,
                this@ChatroomDetailViewModel, file, fileName
            )(this)
        }
    }

    private fun tryToSendChatMessage(chatContentMsg: String) {
        // One timestamp is used for both createdAt and updatedAt.
        val nowTime = Calendar.getInstance().timeInMillis
        // If the socket is connected when the message is built, isSent is SYNCING, otherwise
        // FAILURE, so a message written while offline is stored as failed straight away.
        val textMessage = VicChatMessage(
            createdAt = nowTime,
            updatedAt = nowTime,
            groupId = groupId,
            fromId = authUserId,
            fromName = authUsername,
            messageId = VicChatMessage.generateMessageId(),
            message = chatContentMsg,
            type = SocketMessageType.TEXT.toString(),
            userId = authUserId,
            fileName = "",
            size = 0,
            userType = authUserType,
            replyToMessageId = quoteMessageId.value,
            replyMessage = generateCurrentQuotedMessage(),
            isSent = if (socketHandler.isConnected()) MessageStatus.SYNCING else
                MessageStatus.FAILURE
        )
        // Order matters here: the message is inserted locally first, the effect comes after a 500
        // ms delay, and only then is the message sent over the socket with the same messageId,
        // which ties the server copy to the local row.
        viewModelScope.launch(dispatchersProvider.io()) {
            chatRepository.insertMessage(textMessage)
            delay(timeMillis = 500)
            _viewEffect.emit(ChatroomDetailViewEffect.NewMsgHasBeenSent(
                message = textMessage, isMyMessage = true
            ))
            socketHandler.sendTextMessage(
                roomId = groupId,
                messageId = textMessage.messageId,
                content = chatContentMsg,
                quotedMessageId = textMessage.replyToMessageId,
            )
        }
    }

    // Entering and leaving the room are reported to the server through the socket on IO, using the
    // current groupId.
    private fun tryToNotifyToServerThatUserEnterRoom() {
        viewModelScope.launch(dispatchersProvider.io()) {
            socketHandler.markAsUserEnterChatroom(groupId = groupId)
        }
    }

    private fun tryToNotifyToServerThatUserLeaveRoom() {
        viewModelScope.launch(dispatchersProvider.io()) {
            socketHandler.markAsUserLeaveChatroom(groupId)
        }
    }

    // With nothing quoted, the message gets an empty VicChatReplyMessage; otherwise the quoted
    // message is converted with toReplyMessage.
    private fun generateCurrentQuotedMessage(): VicChatReplyMessage {
        return if (quotedMessage.value == null) VicChatReplyMessage()
        else quotedMessage.value!!.toReplyMessage()
    }

    fun setQuotedMessage(quotedMessage: VicChatMessage) {
        _quotedMessageId.value = quotedMessage.messageId
        _quotedMessage.value = quotedMessage
    }

    // Both halves of the quote are reset together, so a later send carries an empty
    // replyToMessageId.
    fun clearQuotedMessage() {
        _quotedMessageId.value = ""
        _quotedMessage.value = null
    }

    fun removeTempMessage() {}

    // Shows loading, waits one second only when needDelay is true, and then connects with the
    // lazily read authToken, so it throws for calling apps other than driver and staff.
    fun reconnectSocket(needDelay: Boolean = false) = viewModelScope.launch {
        showLoading()
        if (needDelay) triggerFakeDelay(delayTimeInMs = 1000L)
        socketHandler.connect(authToken, getCurrentSocketEndpoint())
    }

    fun isSocketDisconnected(): Boolean {
        return !socketHandler.isConnected()
    }

    // Not on viewModelScope: the screen's delayed disconnect also runs once this is cleared.
    fun disconnectSocket() = socketHandler.disconnect()

    // The endpoint template depends only on callingApp; any app other than driver or staff gets an
    // empty string.
    private fun getCurrentSocketEndpoint(): String {
        return when {
            isLoginAsDriver() -> BackendHost.resolve("https://api.chatserver.example?token=%s&app=driver")
            isLoginAsStaff() -> BackendHost.resolve("https://api.chatserver.example?token=%s&app=staff")
            else -> ""
        }
    }

    // These checks read only callingApp, so they give the right answer only after init has
    // assigned it from the saved state.
    internal fun isLoginAsDriver() = callingApp == ChatCallingApp.DRIVER
    internal fun isLoginAsStaff() = callingApp == ChatCallingApp.STAFF
    private fun isLoginAsClient() = callingApp == ChatCallingApp.CLIENT

}
