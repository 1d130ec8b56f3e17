/*
 * Shows one chat room as a paged message list, with a compose box that autocompletes @-mentions,
 * pickers for files, media and audio gated by runtime permission checks, pinned messages, and
 * keyword search inside the room. User actions become ChatroomDetailEvent objects passed to
 * viewModel.processEvent. The view model answers through renderViewState, which rebinds the whole
 * screen from a ChatroomDetailViewState, and through reactToViewEffect, which handles one-off
 * ChatroomDetailViewEffect values such as dialogs, snackbars and scrolls. onResume fetches members
 * and pinned messages and reconnects the socket whenever the network becomes available. onStop
 * leaves the room and disconnects the socket. The scroll helpers share the adapter,
 * hasForceScrollDownForFirstTime and isLastChatMessageVisible, so an automatic jump to the newest
 * message happens only when the list first loads, after a reconnect, or when the user is already
 * at the bottom.
 */
package com.belleren.chat.presenter.chat_detail

import android.Manifest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrevik.filepicker.core.FilePicker
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.SimpleDataProvider
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.android.material.snackbar.Snackbar
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.dalbera.demo.camerax.CameraXCaptureResult
import com.dalbera.demo.camerax.CapturePictureVideoAction
import com.belleren.chat.R
import com.belleren.chat.databinding.FragmentChatDetailBinding
import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailEvent
import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailViewEffect
import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailViewState
import com.belleren.chat.presenter.chat_detail.mvi.OnlineStatus
import com.belleren.chat.presenter.chat_detail.mvi.SearchMessageResult
import com.belleren.chat.presenter.chat_reaction_detail.MessageReactionDetailDialog
import com.belleren.chat.presenter.imageviewer.SimpleImageLoader
import com.belleren.chat.presenter.imageviewer.SimpleTransformer
import com.belleren.common.domain.model.MentionedUser
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.model.VicChatReplyMessage
import com.belleren.common.domain.model.VicMediaFile
import com.belleren.common.presentation.adapters.VicChatroomDetailAdapter
import com.belleren.common.presentation.adapters.VicMentionedUserAdapter
import com.belleren.common.presentation.base.fragments.BaseBindingFragment
import com.belleren.common.presentation.customviews.PinMessageView
import com.belleren.common.presentation.interfaces.IMentionedUserClicked
import com.belleren.common.presentation.interfaces.IMessageClickListener
import com.belleren.common.presentation.model.MessageAction
import com.belleren.common.utils.FileUtils
import com.belleren.common.utils.SpacingItemDecoration
import com.belleren.common.utils.deeplink.InternalDeepLink
import com.belleren.common.utils.getSizeInMb
import com.belleren.common.utils.isCameraPermissionGranted
import com.belleren.common.utils.isReadExternalStoragePermissionGranted
import com.belleren.common.utils.isReadImagesFromOtherAppGranted
import com.belleren.common.utils.isRecordAudioPermissionGranted
import com.belleren.common.utils.isWriteExternalStoragePermissionGranted
import com.belleren.common.utils.observeTextChanges
import com.belleren.common.utils.openAppSettings
import com.belleren.common.utils.openLocalFileViaIntent
import com.belleren.common.utils.removeAccent
import com.belleren.common.utils.roundOffDecimal
import com.belleren.common.utils.setImageIconByExtension
import com.belleren.common.utils.shareLocalFileViaIntent
import com.belleren.common.utils.showCommonDialog
import com.belleren.common.utils.showSingleActionDialog
import com.belleren.common.utils.showToast
import com.belleren.imageloader.ImageLoader
import com.belleren.logging.Logger
import com.belleren.record_audio.player.PlayAudioDialog
import com.belleren.record_audio.record.RecordAudioCallback
import com.belleren.record_audio.record.RecordAudioDialog
import com.belleren.ui.custom_view.VicRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.model.Media
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

/**
 * Implements the three Spyglass interfaces so the mentions edit text can ask this fragment for
 * suggestions, hand it their results, and show or hide the suggestion list (rvMentionedUsers).
 */
@AndroidEntryPoint
class ChatroomDetailFragment :
    Hilt_ChatroomDetailFragment<ChatroomDetailViewState, ChatroomDetailViewEffect, ChatroomDetailEvent, FragmentChatDetailBinding>(),
    QueryTokenReceiver,
    SuggestionsVisibilityManager,
    SuggestionsResultListener {

    companion object {
        /**
         * The single bucket name. onQueryReceived returns it to Spyglass and also passes it with
         * the result it delivers, so every query and its answer are tagged alike.
         */
        const val BUCKET = "vic-mentions"
    }

    /**
     * Scoped to this fragment through viewModels(), so the view model outlives view recreation but
     * not the fragment itself.
     */
    override val viewModel: ChatroomDetailViewModel by viewModels()

    /**
     * Created in onCreate and used only by showDocumentPicker; reading it earlier throws, because
     * it is lateinit.
     */
    lateinit var filePicker: FilePicker
    /**
     * Assigned in setupRecyclerView. Every scroll helper, blinkMessageAt and bindColorsOfMembers
     * read it, so they must not run before configUIComponents has run.
     */
    lateinit var adapter: VicChatroomDetailAdapter

    /**
     * Set once the first refresh reaches NotLoading and the list has been jumped to the bottom.
     * The connectivity subscriber resets it to false, so the next NotLoading refresh emission
     * scrolls to the newest message again.
     */
    internal var hasForceScrollDownForFirstTime = false

    /**
     * Obtains the FilePicker instance here, before the view exists, so it is ready when the attach
     * button is clicked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // for Fragment
        filePicker = FilePicker.getInstance(this)
    }

    /**
     * Layout inflated by the base binding fragment; its binding type is FragmentChatDetailBinding.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_chat_detail

    /**
     * Adds the toolbar menu against viewLifecycleOwner at RESUMED, so the search and members items
     * appear only while the view is resumed and are removed automatically with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.chat_detail, menu)
                val searchItem = menu.findItem(R.id.action_search)
                // The expand and collapse listener gets the fragment itself, so it can act on the
                // fragment when the search field opens or closes.
                searchItem.setOnActionExpandListener(SearchMenuExpandListener(this@ChatroomDetailFragment))
                val searchView = (searchItem?.actionView as SearchView)
                viewLifecycleOwner.lifecycleScope.launch {
                    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            // A search runs only on submit; a null query becomes an empty keyword
                            // rather than being dropped.
                            viewModel.processEvent(ChatroomDetailEvent.SearchMessageViaKeyword(query.orEmpty()))
                            return true
                        }

                        // Returning false leaves typing to SearchView's default handling, so no
                        // search is sent per keystroke.
                        override fun onQueryTextChange(newText: String?): Boolean = false
                    })
                }
            }

            // Returns true only for show_members, which consumes the click; other items return
            // false so the host or other providers can handle them.
            override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
                R.id.show_members -> {
                    viewModel.processEvent(ChatroomDetailEvent.ShowMembersDialog())
                    true
                }

                else -> false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Data-binding gets the view model and the view lifecycle first, so layout expressions observe
     * LiveData only while the view lives. setupRecyclerView creates the adapter, which the
     * keyboard listener later scrolls with; that listener only fires after setup has finished.
     */
    override fun configUIComponents() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setupKeyboardVisibilityChanges()
        setupRecyclerView()
        setupMentionsEditText()
        observeChatboxTextChanges()
        initClickListeners()
    }

    /**
     * Wires Spyglass: the default WordTokenizerConfig splits the text into query tokens, and this
     * fragment both answers the queries and toggles the suggestion list.
     */
    private fun setupMentionsEditText() {
        binding.edtChatContent.apply {
            val config = WordTokenizerConfig.Builder()
                .build()
            setTokenizer(WordTokenizer(config))
            setQueryTokenReceiver(this@ChatroomDetailFragment)
            setSuggestionsVisibilityManager(this@ChatroomDetailFragment)
        }
        // The adapter is assigned here rather than at declaration, because its click handler needs
        // binding, which exists only after the view is created.
        suggestionMembersAdapter = VicMentionedUserAdapter(
            object : IMentionedUserClicked {
                override fun onMentionedUserClicked(user: MentionedUser) {
                    // insertMention turns the current query token into a mention span, which the
                    // send button later reads back through mentionSpans.
                    binding.edtChatContent.insertMention(user)
                    // hide suggestion UI
                    displaySuggestions(false)
                }
            }
        )
        binding.rvMentionedUsers.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = suggestionMembersAdapter
        }
    }

    /**
     * lateinit; set only in setupMentionsEditText and read by onReceiveSuggestionsResult.
     */
    private lateinit var suggestionMembersAdapter: VicMentionedUserAdapter

    /**
     * Builds suggestions synchronously from viewModel.allMentionedUsers and delivers them at once
     * through onReceiveSuggestionsResult before returning the bucket list. Both the keyword and
     * each userName are stripped of accents and lowercased, so matching ignores diacritics and
     * case.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        val buckets = listOf(BUCKET)
        // For example, a typed "Án" and a stored "an" both become "an", so they match.
        val keyword = queryToken.keywords.removeAccent().lowercase()

        Logger.d("ChatroomDetail >>> keyword = $keyword")

        val suggestions = mutableListOf<MentionedUser>()
        // An empty keyword (just "@") lists every member with the ALL entry first.
        if (keyword.isEmpty()) {
            suggestions.addAll(viewModel.allMentionedUsers)
            // '@all' aka all members of group chat
            suggestions.add(0, MentionedUser.ALL)
        } else {
            // Substring match, not prefix: keyword "an" matches both "An" and "Lan".
            val filteredMentionedUsers = viewModel.allMentionedUsers.filter { mentionedUser ->
                mentionedUser.userName.removeAccent().lowercase().contains(keyword)
            }
            suggestions.addAll(filteredMentionedUsers)
            // '@all' aka all members of group chat
            if ("all".contains(keyword)) suggestions.add(0, MentionedUser.ALL)
        }

        val result = SuggestionsResult(queryToken, suggestions)

        // The result is handed over here rather than returned, as the Spyglass listener contract
        // requires.
        onReceiveSuggestionsResult(result, BUCKET)

        return buckets
    }

    /**
     * The visibility of rvMentionedUsers is the only record of whether suggestions are showing;
     * isDisplayingSuggestions reads it back.
     */
    override fun displaySuggestions(display: Boolean) {
        binding.rvMentionedUsers.visibility = if (display) View.VISIBLE else View.GONE
    }

    override fun isDisplayingSuggestions() = binding.rvMentionedUsers.visibility == View.VISIBLE

    /**
     * The unchecked cast holds for the results built in onQueryReceived, which contain only
     * MentionedUser items. An empty list hides the suggestion view instead of showing an empty
     * box.
     */
    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        @Suppress("UNCHECKED_CAST")
        val suggestions = result.suggestions as List<MentionedUser>
        suggestionMembersAdapter.submitList(suggestions)
        displaySuggestions(suggestions.isNotEmpty())
    }

    /**
     * Registered in setupKeyboardVisibilityChanges and released in onDestroyView, so the
     * activity-level listener does not outlive this view.
     */
    private var keyboardVisibilityWatcher: Unregistrar? = null

    /**
     * Releases the resources tied to the view: the keyboard listener, and any socket snackbar
     * anchored to binding.root.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        keyboardVisibilityWatcher?.unregister()
        reconnectSocketSnackbar?.dismiss()
    }

    /**
     * Registered on the activity. It reacts only to the keyboard opening, jumping to the last
     * message without animation so the newest message stays above the keyboard.
     */
    private fun setupKeyboardVisibilityChanges() {
        keyboardVisibilityWatcher = KeyboardVisibilityEvent.registerEventListener(activity) {
            if (it) {
                // when keyboard is on, the list view scroll to the bottom
                Logger.d("[ChatroomDetail] scroll to last when keyboard is ON")
                forceRecyclerViewScrollToLastPosition(false)
            }
        }
    }

    /**
     * The scroll is posted so it runs after any pending layout, when itemCount reflects the latest
     * submitted page. The target is itemCount - 1 only when that is above 0, so a list with zero
     * or one item is not scrolled. The OnUserScrollToBottom event is sent immediately, before the
     * posted scroll runs.
     */
    internal fun forceRecyclerViewScrollToLastPosition(needSmooth: Boolean = false) {
        binding.rvChatDetail.post {
            val el = adapter.itemCount - 1
            val index = if (el > 0) el else null
            if (index != null) {
                if (!needSmooth) {
                    binding.rvChatDetail.scrollToPosition(index)
                    Logger.d("[ChatroomDetail] scroll to = ${adapter.itemCount - 1}")
                } else {
                    binding.rvChatDetail.smoothScrollToPosition(index)
                    Logger.d("[ChatroomDetail] smooth scroll to = ${adapter.itemCount - 1}")
                }
            }
        }
        // notify we have just scrolled to the last item
        viewModel.processEvent(ChatroomDetailEvent.OnUserScrollToBottom)
    }

    /**
     * Looks up the message among the items currently loaded in the adapter's snapshot and uses
     * that index as the scroll position. A message on a page not yet loaded is reported as not
     * found with a toast. An empty id returns silently, which bindSearchMessageResult relies on
     * when no search result is selected.
     */
    internal fun forceRecyclerViewScrollToMessage(msgId: String) {
        if (msgId.isEmpty()) return
        val index = adapter.snapshot().items.indexOfFirst { it.messageId == msgId }
        if (index != -1) {
            binding.rvChatDetail.scrollToPosition(index)
            // add delay to wait for recyclerview to properly scroll to position
            Handler(Looper.getMainLooper()).postDelayed({
                blinkMessageAt(index, this@ChatroomDetailFragment)
            }, 500L)
        } else {
            Logger.e(null, "Message that need to be scrolled to NOT FOUND")
            showToast("Không tìm thấy tin nhắn")
        }
    }

    /**
     * For any row except the first, it scrolls the list up by the dp72 dimension (+itemHeight * -1
     * is a negative dy), so the target is not flush against the edge. It then blinks the row if
     * its holder is a MyMessageVH or an OtherMessageVH. A null holder (row not laid out) or any
     * other holder type gets no blink.
     */
    private fun blinkMessageAt(i: Int, fragment: ChatroomDetailFragment) {
        if (i != 0) {
            val itemHeight = fragment.requireContext().resources.getDimensionPixelOffset(com.belleren.ui.R.dimen.dp72)
            fragment.binding.rvChatDetail.smoothScrollBy(0, +itemHeight * -1)
        }
        when (val vh = fragment.binding.rvChatDetail.findViewHolderForAdapterPosition(i)) {
            is VicChatroomDetailAdapter.MyMessageVH -> {
                vh.triggerBlinkAnimation()
            }

            is VicChatroomDetailAdapter.OtherMessageVH -> {
                vh.triggerBlinkAnimation()
            }
        }
    }


    /**
     * Sets up the paged adapter, 4dp spacing between rows, a vertical LinearLayoutManager, and the
     * first-load auto-scroll.
     */
    private fun setupRecyclerView() {
        // (1) setup adapter
        adapter = createChatDetailAdapter()
        binding.rvChatDetail.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(com.belleren.ui.R.dimen.dp4)
            )
        )
        binding.rvChatDetail.adapter = adapter

        // (2) setup layout manager
        binding.rvChatDetail.layoutManager = LinearLayoutManager(requireContext())

        // (3) observe data load states
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in viewLifecycleOwner's scope, so it stops with the view. Only the first
            // refresh that reaches NotLoading after the flag is cleared triggers the jump to the
            // bottom; later page loads leave the scroll position alone.
            adapter.loadStateFlow.collect { loadStates ->
                if (loadStates.refresh is LoadState.NotLoading && !hasForceScrollDownForFirstTime) {
                    hasForceScrollDownForFirstTime = true
                    forceRecyclerViewScrollToLastPosition()
                }
            }
        }
    }

    /**
     * authUserId lets the adapter tell the user's own messages from others. The listener turns row
     * taps into viewers, dialogs, scrolls or view model events.
     */
    private fun createChatDetailAdapter() = VicChatroomDetailAdapter(
        viewModel.authUserId,
        object : IMessageClickListener {
            override fun onChatImageClicked(remoteImageUrl: String, localFilePath: String) {
                // VicMediaFile serves as the viewer's Photo; the provider holds just that one
                // photo, so the viewer shows a single image with nothing to swipe to.
                val photo: Photo = VicMediaFile(remoteImageUrl, localFilePath)
                val provider = SimpleDataProvider(
                    photo,
                    listOf(photo)
                )
                ImageViewerBuilder(
                    requireActivity(),
                    SimpleImageLoader(),
                    provider,
                    SimpleTransformer()
                ).show()
            }

            override fun onChatVideoClicked(remoteVideoUrl: String, localVideoPath: String) {
                // With no local copy the player gets Uri.EMPTY together with the remote URL.
                val uri: Uri = if (localVideoPath.isNotEmpty()) Uri.fromFile(File(localVideoPath))
                else Uri.EMPTY
                ChatVideoPlayerFragment.newInstance(remoteVideoUrl, uri)
                    .show(childFragmentManager, "")
            }

            override fun onChatDocumentClicked(msg: VicChatMessage) {
                viewModel.processEvent(ChatroomDetailEvent.OnMessageClicked(msg))
            }

            // Plays straight from the message's downloadUrl.
            override fun onChatAudioClicked(msg: VicChatMessage) {
                val url = msg.downloadUrl
                PlayAudioDialog.newInstance(url).show(childFragmentManager, "")
            }

            override fun onMessageLongClicked(
                msg: VicChatMessage, anchorView: View, isMine: Boolean,
            ) {
                viewModel.processEvent(
                    ChatroomDetailEvent.OnMessageLongClicked(msg, anchorView, isMine)
                )
            }

            override fun onMsgShareButtonClicked(msg: VicChatMessage) {
                viewModel.processEvent(
                    ChatroomDetailEvent.OnMessageShareButtonClicked(msg)
                )
            }

            override fun onQuotedMessageClicked(
                msg: VicChatMessage, quotedMsg: VicChatReplyMessage,
            ) {
                // Jumps to the original message by its id; it must already be loaded, or the
                // not-found toast is shown.
                forceRecyclerViewScrollToMessage(quotedMsg.messageId)
            }

            override fun onReactionViewClicked(msg: VicChatMessage) {
                // Copies the reactions and the room members into ArrayLists to build the reaction
                // detail dialog.
                val events = ArrayList(msg.reactions)
                val users = ArrayList(viewModel.allVicChatRoomMembers)
                MessageReactionDetailDialog.newInstance(events, users).show(childFragmentManager, "")
            }

        }
    )

    /**
     * The connectivity stream is subscribed on the io scheduler and delivered on the main thread.
     * Each emission where the network is available clears the first-scroll flag, reconnects the
     * socket and updates the last synced message. Members and pinned messages are fetched again on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        // observe internet
        val internetObservable: Observable<Connectivity> =
            ReactiveNetwork.observeNetworkConnectivity(requireContext())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Disposes any earlier subscription first, so repeated resumes never leave two reconnect
        // subscribers running.
        internetObserver?.dispose()
        internetObserver = internetObservable
            .filter { connectivity ->
                connectivity.available()
            }.subscribe { _ ->
                hasForceScrollDownForFirstTime = false

                viewModel.reconnectSocket()
                viewModel.updateLastSyncedMessageUpdate()
            }

        viewModel.processEvent(ChatroomDetailEvent.FetchAllMembersOfChatroom)
        viewModel.processEvent(ChatroomDetailEvent.FetchPinnedMessages)
        // Attached here and detached in onStop, so scroll callbacks update
        // isLastChatMessageVisible only while the screen is visible.
        binding.rvChatDetail.setTopAndBottomListener(scrollTopAndBottomListener)
    }

    override fun onStop() {
        super.onStop()
        // Leaves the room, waits 500 ms, then disconnects, so OnUserLeaveRoom is processed while
        // the socket is still open. The disconnect is posted to the main looper, so it still runs
        // if the view is destroyed in the meantime.
        viewModel.processEvent(ChatroomDetailEvent.OnUserLeaveRoom)
        Handler(Looper.getMainLooper()).postDelayed({ viewModel.disconnectSocket() }, 500L)
        // Detaches the scroll listener and ends the connectivity subscription, so no reconnect
        // fires after the user has left the room.
        binding.rvChatDetail.setTopAndBottomListener(null)
        internetObserver?.dispose()
    }

    /**
     * The connectivity subscription. It is replaced on each onResume and disposed in onStop.
     */
    private var internetObserver: Disposable? = null

    /**
     * Text changes come in through observeTextChanges(), converted with asFlow.
     * distinctUntilChanged drops emissions that repeat the previous text, so the view model gets
     * one OnTextChatContentChanges per distinct text. A null text is sent as an empty string.
     */
    private fun observeChatboxTextChanges() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.edtChatContent.observeTextChanges()
                .asFlow()
                .distinctUntilChanged()
                .collect { text ->
                    viewModel.processEvent(ChatroomDetailEvent.OnTextChatContentChanges(text.orEmpty()))
                }
        }
    }

    /**
     * Sending rewrites each mention span's display name into the user's transformedText before
     * handing the text to the view model. The other buttons open pickers through permission checks
     * or forward to the view model.
     */
    private fun initClickListeners() {
        binding.btnSendMessage.setOnClickListener {
            // clear quoteMsg view
            binding.layoutForQuoteMessage.visibility = View.GONE


            // Reads the plain text and the Spyglass mention spans together, so the span list
            // matches the text being rewritten.
            val contentStringInChatbox = binding.edtChatContent.text.toString()
            val mentionSpans = binding.edtChatContent.mentionsText.mentionSpans

            val newMessageContent = StringBuilder(contentStringInChatbox)
            var newStartIndex = 0

            // Each entry pairs a user with its match position in the original text. The position
            // is kept in the pair because startIndex and endIndex live on the user object, which
            // later steps overwrite.
            var foundedMentionedUsers = mutableListOf<Pair<MentionedUser, Int>>()
            var startSearchingAt = 0
            // A span is mapped back to a user only when userId.hashCode() equals the span's
            // suggestibleId; ALL is also a candidate. Spans that match no user are skipped, and
            // their text is sent unchanged.
            mentionSpans.forEach { span ->
                val suggestibleId = span.mention.suggestibleId
                val potentialUsers = mutableListOf<MentionedUser>()
                potentialUsers.addAll(viewModel.allMentionedUsers)
                potentialUsers.add(0, MentionedUser.ALL)
                val mentionUser = potentialUsers.firstOrNull {
                    it.userId.hashCode() == suggestibleId
                }
                // Searches for the name case-insensitively, starting just after the previous
                // match, so two mentions of the same name map to successive occurrences in the
                // text.
                mentionUser?.let { user ->
                    val index = contentStringInChatbox.indexOf(
                        user.userName,
                        startSearchingAt,
                        true
                    )
                    // The indices are written onto the user object taken from
                    // viewModel.allMentionedUsers.
                    user.startIndex = index
                    user.endIndex = index + user.userName.length
                    foundedMentionedUsers.add(user to index)
                    startSearchingAt = user.endIndex


                    Logger.e(null, "Autocomplete >>> found mentioned user")
                    Logger.d(
                        "Autocomplete >>> ${user.userName} ${user.startIndex} ${user.endIndex} " +
                                user.userRoleDesc
                    )
                }
            }
            // Replace string from left to right
            foundedMentionedUsers.sortedBy { it.second }
                .forEach { (user, start) ->
                    val originalTag = user.userName // @vic
                    // The replacement works left to right on a buffer that shrinks or grows with
                    // each substitution, so each later start must be shifted by the length change
                    // of all earlier replacements.
                    val newTag = user.transformedText // username

                    val lenDiff = originalTag.length - newTag.length
                    // newStartIndex is the running total of (userName length - transformedText
                    // length), including the current mention.
                    newStartIndex += lenDiff

                    // Adding lenDiff back leaves start minus only the earlier mentions' change.
                    // For example, a 3-char name at 0 replaced by 8 chars gives lenDiff -5 and
                    // start 0. A 5-char name at 7 replaced by 10 chars gives running total -10, so
                    // 7 + 10 - 5 = 12, which is exactly 7 shifted by the first mention's +5.
                    user.startIndex = start - newStartIndex + lenDiff
                    user.endIndex = user.startIndex + newTag.length

                    newMessageContent.replace(
                        user.startIndex,
                        user.startIndex + originalTag.length,
                        user.transformedText
                    )
                }
            // The rewritten text is what the view model receives with OnButtonSendChatClicked; the
            // raw box text is only logged.
            val finalMessageToBeEncrypted = newMessageContent.toString()
            Logger.d("Autocomplete >>> input $contentStringInChatbox")
            Logger.d("Autocomplete >>> output $finalMessageToBeEncrypted")

            viewModel.processEvent(
                ChatroomDetailEvent.OnButtonSendChatClicked(finalMessageToBeEncrypted)
            )
        }

        // The document picker opens without a permission check, unlike capture and record.
        binding.btnAttach.setOnClickListener {
            onBtnAttachFileClicked()
        }

        binding.btnCapture.setOnClickListener {
            onBtnPickOrCaptureCameraClicked()
        }

        binding.btnRecord.setOnClickListener {
            onBtnRecordAudioClicked()
        }

        // Jumps without animation and reports that the user is at the bottom.
        binding.imvQuickScrollToBottom.setOnClickListener {
            forceRecyclerViewScrollToLastPosition(false)
        }

        // Tapping the first pinned message scrolls to it, and removing it unpins it. "See more"
        // opens a dialog over the current pinned list that has the same scroll and unpin
        // callbacks.
        binding.pinnedMessagesLayout.setOnPinMessageViewClickListener(
            object : PinMessageView.OnPinnedMessageViewClickListener {

                override fun onFirstPinnedMessageClicked(chatMessage: VicChatMessage) {
                    forceRecyclerViewScrollToMessage(chatMessage.messageId)
                }

                override fun onFirstPinnedMessageRemoved(chatMessage: VicChatMessage) {
                    viewModel.processEvent(ChatroomDetailEvent.UnPinMessage(chatMessage))
                }

                override fun onSeeMorePinnedMessageClicked() {
                    // The dialog gets the list currently held by the pinned view, which
                    // bindPinnedMessages keeps in step with the view state.
                    val bottomFrag = ChatPinnedMessagesDialog.newInstance(
                        binding.pinnedMessagesLayout.pinnedMessages
                    )
                    bottomFrag.setOnPinnedMessageClicked { msgId ->
                        forceRecyclerViewScrollToMessage(msgId)
                    }
                    bottomFrag.setOnPinnedMessageRemoved { msg ->
                        viewModel.processEvent(ChatroomDetailEvent.UnPinMessage(msg))
                    }
                    bottomFrag.show(childFragmentManager, "")
                }

                override fun onMaxPinnedMessagesQtyReached() {
                }

            }
        )

        // Next and previous only step the view model's search cursor. The resulting state reaches
        // bindSearchMessageResult, which does the actual scrolling.
        binding.imvNextMessageResult.setOnClickListener {
            viewModel.processEvent(ChatroomDetailEvent.GoToNextMessageResult)
        }
        binding.imvPrevMessageResult.setOnClickListener {
            viewModel.processEvent(ChatroomDetailEvent.GoToPrevMessageResult)
        }
    }

    /**
     * Needs storage or media-read access before the picker. The camera permission is checked
     * separately, only when the picker's camera tile is tapped.
     */
    private fun onBtnPickOrCaptureCameraClicked() {
        checkStoragePermission {
            showImagePicker()
        }
    }

    private fun onBtnRecordAudioClicked() {
        checkAudioRecordPermission {
            showRecordAudio()
        }
    }

    private fun onBtnAttachFileClicked() {
        showDocumentPicker()
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires. Both CAMERA and RECORD_AUDIO must be granted. On
     * success it only shows a confirmation, so the user has to tap the camera tile again.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { perms ->
            val isCameraPermGranted = perms[Manifest.permission.CAMERA] ?: false
            val isRecordAudioPermGranted = perms[Manifest.permission.RECORD_AUDIO] ?: false
            if (isCameraPermGranted && isRecordAudioPermGranted) {
                // ok now - can use camera now
                showSingleActionDialog(
                    "Thông báo",
                    "Bạn đã cấp quyền cho ứng dụng sử dụng camera để chụp ảnh và quay video thành công."
                )
            } else {
                // When no rationale is due after a denial, the code treats the permissions as
                // blocked and points the user to system settings.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
                ) {
                    showExplainDialogForCameraPermission()
                } else {
                    // The user permanently denied camera permission
                    showExplainDialogForCameraPermissionViaSettings()
                }
            }
        }

    /**
     * Runs nextAction only when both permissions are already granted. Otherwise it shows the
     * explanation dialog when a rationale is due, or requests both permissions at once.
     */
    private fun checkCameraPermission(nextAction: (() -> Unit)?) {
        if (requireContext().isCameraPermissionGranted() &&
            requireContext().isRecordAudioPermissionGranted()
        ) {
            nextAction?.invoke()
            return
        }
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) ||
            shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
        ) {
            showExplainDialogForCameraPermission()
        } else {
            requestCameraPermissionLauncher.launch(
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            )
        }
    }

    /**
     * Single-permission launcher. A grant only confirms in a dialog and does not open the
     * recorder; a denial leads to the rationale dialog or to the settings dialog.
     */
    private val requestRecordAudioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // ok now - can use audio record now
                showSingleActionDialog(
                    "Thông báo",
                    "Bạn đã cấp quyền cho ứng dụng sử dụng quyền ghi âm thành công."
                )
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    showExplainDialogForRecordAudioPermission()
                } else {
                    showExplainDialogForGrantRecordAudioPermissionViaSettings()
                }
            }
        }

    /**
     * Same three-way flow as the camera check: granted runs nextAction, a due rationale shows the
     * explanation, otherwise the permission is requested.
     */
    private fun checkAudioRecordPermission(nextAction: (() -> Unit)?) {
        if (requireContext().isRecordAudioPermissionGranted()) {
            nextAction?.invoke()
            return
        }
        if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            showExplainDialogForRecordAudioPermission()
        } else {
            requestRecordAudioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * Unlike the camera and audio launchers, a grant opens the image picker right away. From API
     * 33 (TIRAMISU) only READ_MEDIA_IMAGES is checked. Below that, either the read or the write
     * permission is enough.
     */
    private val requestStoragePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { perms ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val isReadingImagesPermissionGranted = perms[Manifest.permission.READ_MEDIA_IMAGES]
                // A missing key gives null, and comparing with == true treats null as not granted.
                if (isReadingImagesPermissionGranted == true) {
                    // ok now - can use image picker library
                    showImagePicker()
                } else {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES)) {
                        showExplainDialogForStoragePermission()
                    } else {
                        showExplainDialogForGrantStoragePermissionViaSettings()
                    }
                }
            } else {
                val isReadingExternalStoragePermissionGranted = perms[
                    Manifest.permission
                        .READ_EXTERNAL_STORAGE
                ]
                val isWritingExternalStoragePermissionGranted = perms[
                    Manifest.permission
                        .WRITE_EXTERNAL_STORAGE
                ]
                if (isReadingExternalStoragePermissionGranted == true ||
                    isWritingExternalStoragePermissionGranted == true
                ) {
                    // ok now - can use image picker library
                    showImagePicker()
                } else {
                    if (shouldShowRequestPermissionRationale(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) ||
                        shouldShowRequestPermissionRationale(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        showExplainDialogForStoragePermission()
                    } else {
                        showExplainDialogForGrantStoragePermissionViaSettings()
                    }
                }
            }

        }

    /**
     * Mirrors the launcher's version split: READ_MEDIA_IMAGES from API 33, otherwise read or write
     * external storage. Already granted runs nextAction; otherwise it explains or requests.
     */
    private fun checkStoragePermission(nextAction: (() -> Unit)?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (requireContext().isReadImagesFromOtherAppGranted()) {
                nextAction?.invoke()
                return
            }
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES)) {
                showExplainDialogForStoragePermission()
            } else {
                requestStoragePermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                )
            }
        } else {
            if (requireContext().isReadExternalStoragePermissionGranted()
                || requireContext().isWriteExternalStoragePermissionGranted()
            ) {
                nextAction?.invoke()
                return
            }
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                || shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                showExplainDialogForStoragePermission()
            } else {
                requestStoragePermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        }

    }

    /**
     * The positive button requests the permission set that fits the running API level, so the
     * result comes back into requestStoragePermissionLauncher.
     */
    private fun showExplainDialogForStoragePermission() {
        showCommonDialog(
            "Thông báo",
            "Ứng dụng cần quyền truy cập đến bộ nhớ để giúp bạn có thể chọn ảnh hoặc tập tin " +
                    "trong thiết bị. Vui lòng cấp quyền này trước khi tiếp tục.",
            "OK",
            "Thôi",
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestStoragePermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    )
                } else {
                    requestStoragePermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                }
            }
        )
    }

    /**
     * Shown once the system no longer offers the prompt; the only way forward is the app's
     * settings page.
     */
    private fun showExplainDialogForGrantStoragePermissionViaSettings() {
        showCommonDialog(
            "Thông báo",
            "Quyền truy cập đến Bộ nhớ đã bị TẮT. Vui lòng đi đến Cài đặt và cấp quyền để tiếp tục.",
            "OK",
            "Thôi",
            {
                requireContext().openAppSettings()
            }
        )
    }

    /**
     * The positive button asks again for both camera and audio, and the result goes to
     * requestCameraPermissionLauncher.
     */
    private fun showExplainDialogForCameraPermission() {
        showCommonDialog(
            "Thông báo",
            "Ứng dụng cần quyền truy cập đến camera để giúp bạn có thể chụp ảnh hoặc quay video. " +
                    "Vui lòng đi đến Cài đặt và cấp quyền để tiếp tục.",
            "OK",
            "Thôi",
            {
                requestCameraPermissionLauncher.launch(
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                )
            }
        )
    }

    /**
     * The positive button re-requests RECORD_AUDIO through the same launcher.
     */
    private fun showExplainDialogForRecordAudioPermission() {
        showCommonDialog(
            "Thông báo",
            "Ứng dụng cần quyền ghi âm để gửi tin nhắn thoại. " +
                    "Vui lòng cấp quyền này trước khi tiếp tục.",
            "OK",
            "Thôi",
            {
                requestRecordAudioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        )
    }

    private fun showExplainDialogForGrantRecordAudioPermissionViaSettings() {
        showCommonDialog(
            "Thông báo",
            "Quyền ghi âm đã bị TẮT. Vui lòng đi đến Cài đặt và cấp quyền để tiếp tục.",
            "OK",
            "Thôi",
            {
                requireContext().openAppSettings()
            }
        )
    }

    /**
     * Reached from the camera launcher when the denial came with no rationale due.
     */
    private fun showExplainDialogForCameraPermissionViaSettings() {
        showCommonDialog(
            "Thông báo",
            "Quyền truy cập để sử dụng camera đã bị TẮT. Vui lòng đi đến Cài đặt và cấp quyền để " +
                    "tiếp tục.",
            "OK",
            "Thôi",
            {
                requireContext().openAppSettings()
            }
        )
    }

    /**
     * One picker handles both images and videos and includes a camera tile, which goes through the
     * camera permission check before opening CameraX. The chosen media is copied to a File through
     * FileUtils before the view model sees it.
     */
    private fun showImagePicker() {
        TedImagePicker.with(requireContext())
            .showCameraTile(true)
            .imageAndVideo()
            .dropDownAlbum()
            .errorListener {
                showToast("Lỗi: ${it.message}")
            }
            .cancelListener {
                Logger.e(null, "User cancelled Image Picker")
            }
            .tapOnCameraTitleListener {
                checkCameraPermission { openCamera() }
            }
            .startSingleImage {
                // Images go through with no size check.
                if (it is Media.Image) {
                    val file = FileUtils.getFileFromUri(requireContext(), it.uri)
                    viewModel.processEvent(ChatroomDetailEvent.OnUserHasJustPickAnImage(file))
                } else if (it is Media.Video) {
                    val file = FileUtils.getFileFromUri(requireContext(), it.uri)
                    // Videos are limited to 100 MB inclusive. A 100.4 MB file is rejected, and the
                    // dialog shows its size rounded with roundToInt as 100 MB.
                    if (file.getSizeInMb() <= 100) {
                        viewModel.processEvent(ChatroomDetailEvent.OnUserHasJustPickAVideo(file))
                    } else {
                        showCommonDialog(
                            dialogTitle = "Thông báo",
                            dialogMessage = "Video có dung lượng ${file.getSizeInMb().roundToInt()} MB, " +
                                    "vượt quá giới hạn hỗ trợ hiện tại ( 100MB )"
                        )
                    }
                }
            }
    }

    /**
     * The callback gets both the dialog and this fragment, so it can work with either once a
     * recording finishes.
     */
    private fun showRecordAudio() {
        val dialog = RecordAudioDialog.newInstance()
        dialog.setCallback(ChatroomRecordAudioCallback(dialog, this))
        dialog.show(childFragmentManager, "")
    }

    /**
     * Either a null result or a null file is ignored silently. The size is rounded with
     * roundOffDecimal before the 5 MB test, so a file that rounds to exactly 5.0 is accepted.
     */
    private fun showDocumentPicker() {
        filePicker.pickPdfExcelWordFile {
            it?.let { (fileName, file) ->
                file?.let {
                    val sizeInMb = file.getSizeInMb().roundOffDecimal()
                    if (sizeInMb > 5.0) {
                        showSingleActionDialog(
                            "Xin lỗi",
                            "File bạn vừa chọn ($fileName) có dung lượng $sizeInMb MB, vượt quá kích thước tối đa chúng tôi hỗ trợ (5MB).\n" +
                                    "Rất xin lỗi về sự bất tiện này."
                        )
                    } else {
                        viewModel.processEvent(
                            ChatroomDetailEvent.OnUserHasJustPickADocumentFile(fileName, file)
                        )
                    }
                }
            }
        }
    }

    // use CameraX to capture photo or video
    private val getCameraResultLauncher =
        registerForActivityResult(CapturePictureVideoAction()) { result ->
            when (result) {
                is CameraXCaptureResult.CaptureImageSuccess -> {
                    // Captured images and videos become Files and reuse the picker's events, so
                    // both paths share one upload flow. Captured videos skip the 100 MB check.
                    Logger.d("[CameraX] CaptureImageSuccess")
                    // convert uri to file, for uploading
                    val imgFile = FileUtils.getFileFromUri(requireContext(), result.imageUri)
                    Logger.d("Captured image file path = ${imgFile.absolutePath}")
                    viewModel.processEvent(ChatroomDetailEvent.OnUserHasJustPickAnImage(imgFile))
                }
                is CameraXCaptureResult.CaptureVideoSuccess -> {
                    Logger.d("[CameraX] CaptureVideoSuccess")
                    // convert uri to file, for uploading
                    val videoFile = FileUtils.getFileFromUri(requireContext(), result.videoUri)
                    Logger.d("Captured video file path = ${videoFile.absolutePath}")
                    viewModel.processEvent(ChatroomDetailEvent.OnUserHasJustPickAVideo(videoFile))
                }
                is CameraXCaptureResult.CaptureMediaFailure -> {
                    Logger.d("[CameraX] CaptureMediaFailure")
                    showToast("Có lỗi khi chụp ảnh / quay video. Vui lòng thử lại sau.")
                }

            }
        }

    /**
     * The CameraX contract takes no input, hence null. It is called only after
     * checkCameraPermission has passed.
     */
    internal fun openCamera() {
        // as an Activity Result
        getCameraResultLauncher.launch(null)
    }

    /**
     * The base class's observers are registered first, then the paging and count collectors.
     */
    override fun registerObservers() {
        super.registerObservers()
        observeChatMessagesUpdates()
    }

    /**
     * Each effect type is checked in turn by a separate if.
     */
    override fun reactToViewEffect(viewEffect: ChatroomDetailViewEffect) {
        // For the user's own message it clears the box and the quoted message, then scrolls
        // smoothly to the bottom. For someone else's message it follows along only if the user is
        // already at the bottom; otherwise it shows a two-second banner with the sender and text.
        if (viewEffect is ChatroomDetailViewEffect.NewMsgHasBeenSent) {
            Logger.d("ViewEffect -> NewMsgHasBeenSent")
            with(viewEffect) {
                if (isMyMessage) {
                    // clear text from the edit text chat box
                    binding.edtChatContent.text?.clear()
                    // clear quoteMessage from viewModel
                    binding.viewModel?.clearQuotedMessage()

                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        forceRecyclerViewScrollToLastPosition(true)
                    }
                } else {
                    if (isLastChatMessageVisible) {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            // automatically scroll to the last message
                            // if last message is already in the visible zone
                            forceRecyclerViewScrollToLastPosition(true)
                        }
                    } else {
                        binding.tvNewMsgHint.initConfig()
                        binding.tvNewMsgHint.visibility = View.VISIBLE
                        binding.tvNewMsgHint.setText("${message.fromName} : ${message.message}")
                        binding.tvNewMsgHint.postDelayed({
                            // The hide is skipped when the fragment is detached.
                            if (!isDetached) binding.tvNewMsgHint.visibility = View.GONE
                        }, 2000L)
                    }
                }
            }
        }

        // Reuses the same banner for messages from other rooms, without calling initConfig first.
        if (viewEffect is ChatroomDetailViewEffect.ShowNotificationForMessageFromOtherRoom) {
            binding.tvNewMsgHint.visibility = View.VISIBLE
            binding.tvNewMsgHint.setText("${viewEffect.message.fromName} : ${viewEffect.message.message}")
            binding.tvNewMsgHint.postDelayed({ if (!isDetached) binding.tvNewMsgHint.visibility = View.GONE }, 2000L)
        }

        // The negative button removes the temporary message through removeTempMessage; the
        // positive button runs an empty action here.
        if (viewEffect is ChatroomDetailViewEffect.ShowUploadFileFailure) {
            Logger.d("ViewEffect -> FailToUploadFile")
            with(viewEffect) {
                showCommonDialog(
                    dialogTitle = "Lỗi",
                    dialogMessage = "Không thể tải lên tập tin $fileName: $errorMessage",
                    positiveButtonText = "Thử lại",
                    negativeButtonText = "Thôi",
                    positiveBtnClickedAction = {},
                    negativeBtnClickedAction = {
                        viewModel.removeTempMessage()
                    }
                )
            }
        }

        // Ownership is computed from both the auth user id and the auth user type. The read-only
        // flag comes from the current view state, so the dialog can limit the actions it offers.
        if (viewEffect is ChatroomDetailViewEffect.ShowMessageActionsAsDialog) {
            Logger.d("ViewEffect -> ShowMessageActionsAsPopup")
            val messageActionDialog = ChatMessageActionsDialog.newInstance(
                viewEffect.msg,
                viewEffect.msg.isFromCurrentUser(
                    viewModel.authUserId,
                    viewModel.authUserType
                ),
                viewEffect.actionList,
                viewModel.viewState.value.isReadOnly
            )
            // A reaction is sent together with the long-clicked message, and the dialog is closed.
            messageActionDialog.onMessageReactTriggered = { react ->
                Logger.d("react ${react.reaction.uppercase()} triggered")
                viewModel.processEvent(ChatroomDetailEvent.ReactMessage(viewEffect.msg, react))
                messageActionDialog.dismiss()
            }
            // Each action becomes its event for the same message. Actions with no branch fall
            // through to else, and the dialog is dismissed in every case.
            messageActionDialog.onMessageActionTriggered = { messageAction ->
                when (messageAction) {
                    MessageAction.Reply -> {
                        // user click reply button
                        viewModel.processEvent(
                            ChatroomDetailEvent.OnMessageReplyButtonClicked(viewEffect.msg)
                        )
                    }
                    MessageAction.Copy -> {
                        // user click copy button
                        viewModel.processEvent(
                            ChatroomDetailEvent.OnMessageCopyButtonClicked(viewEffect.msg)
                        )
                    }
                    MessageAction.DownloadFile -> {
                        // user click download button
                        viewModel.processEvent(
                            ChatroomDetailEvent.DownloadFileAttachedInMessage(viewEffect.msg)
                        )
                    }
                    MessageAction.DownloadImage -> {
                        // user click download button
                        viewModel.processEvent(
                            ChatroomDetailEvent.DownloadImageAttachedInMessage(viewEffect.msg)
                        )
                    }

                    MessageAction.DownloadVideo -> {
                        // user click download button
                        viewModel.processEvent(
                            ChatroomDetailEvent.DownloadVideoAttachedInMessage(viewEffect.msg)
                        )
                    }
                    MessageAction.DownloadAudio -> {
                        // user click download button
                        viewModel.processEvent(
                            ChatroomDetailEvent.DownloadAudioAttachedInMessage(viewEffect.msg)
                        )
                    }
                    MessageAction.Delete -> {
                        // user click delete button
                        viewModel.processEvent(
                            ChatroomDetailEvent.DeleteMyMessage(viewEffect.msg)
                        )
                    }
                    MessageAction.PinMessage -> {
                        // user click pin button
                        viewModel.processEvent(
                            ChatroomDetailEvent.PinMessage(viewEffect.msg)
                        )
                    }
                    MessageAction.UnPinMessage -> {
                        // user click unPin button
                        viewModel.processEvent(
                            ChatroomDetailEvent.UnPinMessage(viewEffect.msg)
                        )
                    }
                    else -> {}
                }
                messageActionDialog.dismiss()
            }
            messageActionDialog.show(childFragmentManager, "")
        }

        if (viewEffect is ChatroomDetailViewEffect.ShowShareMessageDialog) {
            // Opens the system share flow for a file the view model has already saved locally.
            shareLocalFileViaIntent(requireContext(), viewEffect.localFile)
        }

        if (viewEffect is ChatroomDetailViewEffect.ShowOpenMessageDialog) {
            openLocalFileViaIntent(requireContext(), viewEffect.localFile)
        }

        if (viewEffect is ChatroomDetailViewEffect.ShowQuoteMessageLayout) {
            // Fills the quote bar above the compose box. The quoted message itself stays in the
            // view model until it is sent or cleared.
            bindReplyMessageLayout(binding, viewEffect.message)
        }

        if (viewEffect is ChatroomDetailViewEffect.ShowDownloadFileFailure) {
            // The error arrives as a text resource and is resolved against the context only here.
            val msg = viewEffect.errorMessage.asString(requireContext())
            showSingleActionDialog("Lỗi", "Tải tập tin thất bại: $msg")
        }

        if (viewEffect is ChatroomDetailViewEffect.ShowDownloadFileSuccessfully) {
            // The wording depends only on isImageMsg, so videos and audio get the generic file
            // wording.
            val type = if (viewEffect.message.isImageMsg) "Ảnh" else "Tập tin"
            showSingleActionDialog(
                "Thành công",
                "$type được tải thành công và lưu tại: ${viewEffect.file.absolutePath}",
                "Mở",
                positiveBtnClickedAction = OpenDownloadedFileAction(viewEffect, this)
            )
        }

        if (viewEffect is ChatroomDetailViewEffect.OnSocketDisconnected) {
            // Indefinite, so it stays until OnSocketConnectedAgain or onDestroyView dismisses it.
            // Its action reconnects with needDelay = true.
            reconnectSocketSnackbar = Snackbar.make(binding.root, "Mất kết nối tới máy chủ chat", Snackbar.LENGTH_INDEFINITE)
                .setAction("Kết nối lại") { viewModel.reconnectSocket(needDelay = true) }
                .apply { show() }
        }

        if (viewEffect is ChatroomDetailViewEffect.OnSocketConnectedAgain) {
            reconnectSocketSnackbar?.dismiss()
        }

        if (viewEffect is ChatroomDetailViewEffect.OnShowMembersDialogScreen) {
            // The members screen is reached through a deep link built from the room's identity
            // held in the view model. Navigation errors are caught, logged and shown as a toast.
            val route = InternalDeepLink.makeChatMembersDetailDeeplink(
                viewModel.callingApp,
                viewModel.groupId,
                viewModel.roomName,
                viewModel.roomType,
                viewEffect.triggerAddMemberAction,
                viewEffect.triggerWhat,
            )
            try {
                findNavController().navigate(route, getDefaultNavOptions())
            } catch (e: Exception) {
                Logger.e(null, e.message.orEmpty())
                showToast(e.message ?: "Something went wrong")
            }
        }

        if (viewEffect is ChatroomDetailViewEffect.OnExistMembersOfChatroomUpdated) {
            configMentionsAutocomplete(viewEffect.mentionedUsers)
        }
    }

    private fun configMentionsAutocomplete(mentionedUsers: List<MentionedUser>) {
    }

    /**
     * Paging data is collected in viewLifecycleOwner's scope, but repeatOnLifecycle follows the
     * fragment's own lifecycle, so collection stops below STARTED and restarts on return.
     * collectLatest cancels an unfinished submitChatMessages when newer PagingData arrives.
     */
    private fun observeChatMessagesUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            this@ChatroomDetailFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.chatMessagesData.collectLatest { pagingData ->
                    submitChatMessages(pagingData)
                }
            }
        }

        viewModel.chatMessageDataQty.observe(viewLifecycleOwner) {
            // Shows the count wrapped in braces; 42 appears as "{42}".
            binding.tvItemCount.text = "{${it}}"
        }
    }

    /**
     * Holds the current socket snackbar so later effects and onDestroyView can dismiss it.
     */
    private var reconnectSocketSnackbar: Snackbar? = null

    /**
     * Rebinds every part of the screen from the state on each render. The search layout is bound
     * before the search result, and the screen is popped when shouldFinishSelfChatScreen is set.
     */
    override fun renderViewState(state: ChatroomDetailViewState) {
        Logger.e(null, "[Chat] ~ Render ViewState ~")
        bindOnlineStatus(state.onlineStatus)
        bindBtnSendChatEnable(state.onlineStatus, state.chatContentMsg)
        bindBtnAttachFilesEnable(state.onlineStatus, state.chatContentMsg)
        bindPinnedMessages(state.pinnedMessages)
        bindSearchMessageUI(
            state.isReadOnly,
            state.isSearchingMessages,
            state.pinnedMessages.isNotEmpty(),
        )
        bindSearchMessageResult(state.searchMessageResult)
        bindColorsOfMembers(state.colorsOfMembers)
        if (state.shouldFinishSelfChatScreen) findNavController().popBackStack()
    }

    private fun bindColorsOfMembers(colorsOfMembers: Map<String, Int>) {
        // Hands the adapter the map from member key to color int.
        adapter.updateColorsOfMembers(colorsOfMembers)
    }

    /**
     * Because this runs on every render, any state change while a result is selected scrolls to
     * that message and blinks it again. An empty id skips the scroll. Previous and next are shown
     * only when at least one message was found.
     */
    private fun bindSearchMessageResult(searchMessageResult: SearchMessageResult) {
        Logger.d(
            "[Chat] scroll to ${searchMessageResult.currentFoundMsgIndex}, msgId = ${searchMessageResult.currentFoundMsgId}"
        )
        binding.tvSearchMessageResult.text = searchMessageResult.getCurrentResultMsg()
        forceRecyclerViewScrollToMessage(searchMessageResult.currentFoundMsgId)
        binding.imvNextMessageResult.visibility =
            if (searchMessageResult.foundedMessages.isNotEmpty()) View.VISIBLE else View.GONE
        binding.imvPrevMessageResult.visibility =
            if (searchMessageResult.foundedMessages.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * While searching, the result bar replaces the compose controls. Otherwise the compose
     * controls show unless the room is read-only. The pinned bar is hidden or shown here only when
     * there are pinned messages, and is left as it is when there are none.
     */
    private fun bindSearchMessageUI(
        isReadOnly: Boolean,
        isSearching: Boolean,
        hasPinnedMessage: Boolean,
    ) {
        if (isSearching) {
            binding.searchMessageResultLayout.visibility = View.VISIBLE
            binding.bottomControls.visibility = View.GONE
            if (hasPinnedMessage) {
                binding.pinnedMessagesLayout.visibility = View.GONE
            }
        } else {
            binding.searchMessageResultLayout.visibility = View.GONE
            binding.bottomControls.visibility = if (isReadOnly) View.GONE else View.VISIBLE
            if (hasPinnedMessage) {
                binding.pinnedMessagesLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun bindPinnedMessages(pinnedMessages: List<VicChatMessage>) {
        binding.pinnedMessagesLayout.setPinnedMessages(pinnedMessages)
    }

    /**
     * Attach, capture and record show only while the box is empty, while the send button shows
     * only while it is not. Typing a single character swaps the first three for send. The
     * onlineStatus argument is not read.
     */
    private fun bindBtnAttachFilesEnable(onlineStatus: OnlineStatus, chatContentMsg: String) {
        binding.btnAttach.visibility = if (chatContentMsg.isEmpty()) View.VISIBLE else View.GONE
        binding.btnAttach.isEnabled = chatContentMsg.isEmpty()

        binding.btnCapture.visibility = if (chatContentMsg.isEmpty()) View.VISIBLE else View.GONE
        binding.btnCapture.isEnabled = chatContentMsg.isEmpty()

        binding.btnRecord.visibility = if (chatContentMsg.isEmpty()) View.VISIBLE else View.GONE
        binding.btnRecord.isEnabled = chatContentMsg.isEmpty()
    }

    private fun bindBtnSendChatEnable(onlineStatus: OnlineStatus, chatContentMsg: String) {
        binding.btnSendMessage.visibility = if (chatContentMsg.isNotEmpty()) View.VISIBLE else View.GONE
        binding.btnSendMessage.isEnabled = chatContentMsg.isNotEmpty()
    }

    /**
     * UNKNOWN hides the indicator; the other three states show one of three circle drawables.
     */
    private fun bindOnlineStatus(onlineStatus: OnlineStatus) {
        when (onlineStatus) {
            OnlineStatus.UNKNOWN -> binding.tvOnlineStatus.visibility = View.GONE
            OnlineStatus.OFFLINE -> {
                binding.tvOnlineStatus.visibility = View.VISIBLE
                binding.tvOnlineStatus.setImageResource(com.belleren.common.R.drawable.circle_disconnected)
            }
            OnlineStatus.CONNECTING -> {
                binding.tvOnlineStatus.visibility = View.VISIBLE
                binding.tvOnlineStatus.setImageResource(com.belleren.common.R.drawable.circle_connecting)
            }
            OnlineStatus.ONLINE -> {
                binding.tvOnlineStatus.visibility = View.VISIBLE
                binding.tvOnlineStatus.setImageResource(com.belleren.common.R.drawable.circle_connected)
            }
            else -> {}
        }
    }

    /**
     * Shows the quote bar above the compose box. Closing it also clears the text typed so far, not
     * just the quote. The branches are tried in order and the first matching type wins, so a
     * message flagged as more than one type uses the earliest branch.
     */
    private fun bindReplyMessageLayout(
        binding: FragmentChatDetailBinding,
        needToReplyMsg: VicChatMessage,
    ) {
        binding.layoutForQuoteMessage.visibility = View.VISIBLE
        binding.btnCloseQuoteMessage.setOnClickListener {
            binding.layoutForQuoteMessage.visibility = View.GONE
            binding.edtChatContent.text?.clear()
            binding.viewModel?.clearQuotedMessage()
        }
        // An empty sender name is shown as "N/A".
        binding.tvQuoteMessageSenderName.text = needToReplyMsg.fromName.ifEmpty { "N/A" }
        when {
            needToReplyMsg.isTextMsg -> {
                binding.tvQuoteMessageSenderContent.text = needToReplyMsg.message
                binding.imvQuoteMessageImageOrFileIcon.visibility = View.GONE
            }

            needToReplyMsg.isFileMsg -> {
                // load icon based on file type
                binding.tvQuoteMessageSenderContent.text = "[Đã gửi 1 tập tin]"
                binding.imvQuoteMessageImageOrFileIcon.visibility = View.VISIBLE
                binding.imvQuoteMessageImageOrFileIcon.setImageIconByExtension(
                    needToReplyMsg.fileType
                )
            }

            needToReplyMsg.isImageMsg -> {
                // load image
                binding.tvQuoteMessageSenderContent.text = "[Đã gửi 1 ảnh]"
                binding.imvQuoteMessageImageOrFileIcon.visibility = View.VISIBLE
                // The thumbnail loads from the remote downloadUrl, with an empty second argument.
                ImageLoader.loadChatMsgImage(
                    needToReplyMsg.downloadUrl,
                    "",
                    binding.imvQuoteMessageImageOrFileIcon
                )
            }

            needToReplyMsg.isVideoMsg -> {
                binding.tvQuoteMessageSenderContent.text = "[Đã gửi 1 video]"
                binding.imvQuoteMessageImageOrFileIcon.visibility = View.VISIBLE
                ImageLoader.loadChatMsgImage(
                    needToReplyMsg.downloadUrl,
                    "",
                    binding.imvQuoteMessageImageOrFileIcon
                )
            }

            needToReplyMsg.isAudioMsg -> {
                binding.tvQuoteMessageSenderContent.text = "[Đã gửi 1 tin nhắn thoại]"
                binding.imvQuoteMessageImageOrFileIcon.visibility = View.VISIBLE
                binding.imvQuoteMessageImageOrFileIcon.setImageResource(
                    com.belleren.ui.R.drawable.ic_audio
                )
            }

            else -> {}
        }
    }


    /**
     * Derives loading, empty and error indicators from the paging load states. Empty means the
     * source append finished with endOfPaginationReached while the adapter holds no items. The
     * error is the first Error found, checking the source states before the combined ones, and a
     * fixed message stands in when the error has none.
     */
    private fun decideOnState(
        loadStates: CombinedLoadStates,
        showLoading: (Boolean) -> Unit,
        showEmptyState: (Boolean) -> Unit,
        showError: (String) -> Unit,
    ) {
        showLoading(loadStates.refresh is LoadState.Loading)
        showEmptyState(
            loadStates.source.append is LoadState.NotLoading &&
                    (loadStates.source.append as LoadState.NotLoading).endOfPaginationReached &&
                    adapter.itemCount == 0
        )
        val errorState = listOf(
            loadStates.source.append,
            loadStates.source.prepend,
            loadStates.source.refresh,
            loadStates.append,
            loadStates.prepend,
            loadStates.refresh
        ).filterIsInstance<LoadState.Error>().firstOrNull()
        val errorMessage = errorState?.error?.message
            ?: "Đã có lỗi xảy ra. Vui lòng thử lại sau."
        errorState?.let {
            showError(errorMessage)
        }
    }

    /**
     * True while the list sits at its bottom, as reported by scrollTopAndBottomListener.
     * NewMsgHasBeenSent reads it to decide between auto-scrolling and the banner.
     */
    private var isLastChatMessageVisible: Boolean = false

    /**
     * Attached in onResume and removed in onStop. Being at the bottom hides the quick-scroll
     * button and records the position for reactToViewEffect.
     */
    private val scrollTopAndBottomListener = object : VicRecyclerView.TopAndBottomListener {
        override fun onBottomNow(onBottomNow: Boolean) {
            super.onBottomNow(onBottomNow)
            binding.imvQuickScrollToBottom.visibility = if (onBottomNow) View.GONE else View.VISIBLE
            isLastChatMessageVisible = onBottomNow
        }

        override fun onTopNow(onTopNow: Boolean) {
            super.onTopNow(onTopNow)
        }

    }

}
