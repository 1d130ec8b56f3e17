/*
 * Shows a paged, searchable list of orders and keeps it current while the list is in view. Search
 * text from the options menu is debounced and sent to the view model as a fetch event. The view
 * model's `searchResult` paging data goes into `pagingAdapter`. The adapter's load states then
 * drive the loading indicator, the swipe spinner, the empty view, the retry button and error
 * toasts. While resumed, a `Timer` refreshes the adapter on a fixed period, but only when the list
 * sits at its top. View effects open a chat detail screen, and view state can replace the list
 * with an unsupported-feature screen or show a failure.
 */
package com.belleren.orders.presenter

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.common.domain.model.CantMakeChatRoomException
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.presentation.Event
import com.belleren.common.presentation.adapters.VicOrderPagingDiffUtil
import com.belleren.common.presentation.adapters.VicOrdersAdapterPaging
import com.belleren.common.presentation.base.fragments.BaseBindingFragment
import com.belleren.common.presentation.interfaces.IOrderClickListener
import com.belleren.common.utils.callAPhoneNumberViaIntent
import com.belleren.common.utils.getQueryTextChangeStateFlow
import com.belleren.common.utils.showSingleActionDialog
import com.belleren.common.utils.showSnackbarMessage
import com.belleren.common.utils.showToast
import com.belleren.common.utils.deeplink.InternalDeepLink
import com.belleren.orders.R
import com.belleren.orders.databinding.FragmentOrdersBinding
import com.belleren.orders.presenter.mvi.OrdersListEvent
import com.belleren.orders.presenter.mvi.OrdersListViewEffect
import com.belleren.orders.presenter.mvi.OrdersListViewState
import com.belleren.ui.custom_view.VicRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrdersFragment :
    Hilt_OrdersFragment<OrdersListViewState, OrdersListViewEffect, OrdersListEvent, FragmentOrdersBinding>(),
    IOrderClickListener {

    /**
     * Every user action reaches the view model through `processEvent`. Results come back as paging
     * data, view state or view effects.
     */
    override val viewModel: OrdersViewModel by viewModels()
    override fun getLayoutResId() = R.layout.fragment_orders

    /**
     * Assigned only in `onCreateOptionsMenu`, so the refresh menu branch must not run before the
     * menu is created.
     */
    private lateinit var searchView: SearchView
    /**
     * Kept so that a second menu creation cancels the old query collector before starting a new
     * one. Without this, two collectors would both send fetch events.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * The cast throws if the menu lacks `action_search` or its action view is not a `SearchView`.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.orders, menu)
        val searchItem = menu.findItem(R.id.action_search)
        searchView = searchItem?.actionView as SearchView
        configSearchView(searchView)
    }

    /**
     * Refresh scrolls to the top first. With no keyword it reloads the adapter's current data.
     * With a keyword it only clears the query text, so any reload depends on the search collector.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh) {
            binding.rvOrders.smoothScrollToPosition(0)
            if (currentKeyword.isEmpty()) {
                pagingAdapter.refresh()
            } else {
                searchView.setQuery("", false)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun configSearchView(searchView: SearchView) {
        /* Event every [delay] after user finish typing something */
        searchJob?.cancel()
        // `debounce` waits until typing has paused for 500 ms. `distinctUntilChanged` then drops a
        // settled value equal to the last one, so typing "ab", deleting "b" and retyping it within
        // the pause sends nothing new. `drop(1)` skips the flow's first value, so building the
        // search view does not refetch the list that `registerObservers` already requested.
        searchJob = lifecycleScope.launch(Dispatchers.Main) {
            searchView.getQueryTextChangeStateFlow().debounce(500) // dont react until 500ms is taken away since last stop travel
                .distinctUntilChanged() // only react when the the text change
                .flowOn(Dispatchers.Default) // give work to default CPU cores
                .drop(1).collect { key ->
                    currentKeyword = key
                    // The keyword is stored before the event, so the empty-view message built
                    // later names the right search term.
                    viewModel.processEvent(
                        OrdersListEvent.FetchLatestInstantOrders(key)
                    )
                }
        }
    }

    /**
     * The fragment passes itself as the click listener, so the phone and chat callbacks at the
     * bottom of this class receive row taps.
     */
    val pagingAdapter = VicOrdersAdapterPaging(this, VicOrderPagingDiffUtil)
    /**
     * An empty string means no search filter. It selects the refresh branch and the empty-view
     * message.
     */
    var currentKeyword = ""
    /**
     * True until the first refresh stops loading, and set again only by the retry button. Swipe,
     * timer and search reloads therefore never show the full-screen indicator.
     */
    var canShowMainLoadingIndicator = true

    override fun configUIComponents() {
        binding.rvOrders.adapter = pagingAdapter
        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrders.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.retryButton.setOnClickListener {
            canShowMainLoadingIndicator = true
            pagingAdapter.refresh()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            pagingAdapter.refresh()
        }
        // With `collectLatest`, new paging data from the view model cancels the pending
        // `submitData` for the old data.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchResult.collectLatest { remoteUserData ->
                pagingAdapter.submitData(remoteUserData)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter.loadStateFlow.collectLatest { states ->
                /* Toggle Loading indicator */
                states.refresh.let { state: LoadState -> state is LoadState.Loading } // get the status
                    .also { isLoading ->
                        Log.d(
                            "OrdersFragment",
                            "isLoading = $isLoading, canShowMainLoadingIndicator=$canShowMainLoadingIndicator"
                        )
                        // Example: on the first load the refresh state is Loading and the flag is
                        // true, so the indicator shows. Once loading ends the flag turns false, so
                        // a later timer refresh that is Loading keeps the indicator hidden.
                        binding.loadingIndicator.isVisible =
                            isLoading && canShowMainLoadingIndicator
                        // stop refresh
                        if (isLoading == false) {
                            // Runs on both NotLoading and Error, so the swipe spinner stops even
                            // when the refresh fails.
                            if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing =
                                false
                            canShowMainLoadingIndicator = false
                        }
                    }
                /* Detect empty */
                val shouldShowEmpty = states.source.append is LoadState.NotLoading &&
                    states.source.append.endOfPaginationReached && pagingAdapter.itemCount == 0
                // Empty only when the source has finished appending, has no more pages and the
                // adapter holds zero rows. A search with no matches is one such case.
                binding.emptyView.isVisible = shouldShowEmpty
                if (shouldShowEmpty) {
                    if (currentKeyword.isEmpty()) {
                        binding.tvEmptyListWarning.text = "Không tìm thấy kết quả nào"
                    } else {
                        binding.tvEmptyListWarning.text = "Không tìm thấy kết quả cho từ khóa \"$currentKeyword\""
                    }
                    // Retry appears with the empty message and is hidden again as soon as rows or
                    // further pages exist.
                    binding.retryButton.visibility = View.VISIBLE
                } else {
                    binding.tvEmptyListWarning.text = ""
                    binding.retryButton.visibility = View.GONE
                }
                // The first error found wins, in this order: source append, source prepend, source
                // refresh, then the combined append, prepend and refresh states.
                val error = states.source.append as? LoadState.Error
                    ?: states.source.prepend as? LoadState.Error
                    ?: states.source.refresh as? LoadState.Error
                    ?: states.append as? LoadState.Error
                    ?: states.prepend as? LoadState.Error
                    ?: states.refresh as? LoadState.Error
                // check error state
                error?.let {
                    // `toString` of a throwable yields its class name, followed by the message
                    // when one exists.
                    val errorMessage = it.error.toString()
                    showToast(errorMessage)
                    // Retry stays visible whenever the error text is non-empty, even if the empty
                    // check above hid it.
                    binding.retryButton.visibility = if (errorMessage.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
        binding.fabGoTop.setOnClickListener {
            binding.rvOrders.smoothScrollToPosition(0)
        }
    }

    /**
     * The listener and timer are attached only while resumed. `onStop` and `onDestroyView` both
     * detach them.
     */
    override fun onResume() {
        super.onResume()
        binding.rvOrders.setTopAndBottomListener(scrollTopAndBottomListener)
        configTimerToReloadEvery5Seconds()
    }

    override fun onStop() {
        super.onStop()
        try {
            binding.rvOrders.setTopAndBottomListener(null)
            // Stopping is repeatable, because `stopReloadAfterPeriodOfTime` sets the timer field
            // to null after cancelling.
            stopReloadAfterPeriodOfTime()
        } catch (_: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            binding.rvOrders.setTopAndBottomListener(null)
            stopReloadAfterPeriodOfTime()
        } catch (_: Exception) {
        }
    }

    /**
     * Stays false until the recycler view reports reaching the top, so the timer does nothing
     * before that first report.
     */
    private var isUserOnTop = false
    private val scrollTopAndBottomListener = object : VicRecyclerView.TopAndBottomListener {
        override fun onTopNow(onTopReached: Boolean) {
            super.onTopNow(onTopReached)
            isUserOnTop = onTopReached
            // The go-to-top button shows only while the list is scrolled away from its top.
            binding.fabGoTop.setVisibility(if (!isUserOnTop) View.VISIBLE else View.GONE)
        }
    }
    /**
     * A cancelled `Timer` cannot be scheduled again, so every resume creates a new one.
     */
    private var repeatTimerTask: Timer? = null
    private fun configTimerToReloadEvery5Seconds() {
        // a resume without a preceding stop must not leave the previous timer running
        stopReloadAfterPeriodOfTime()
        repeatTimerTask = Timer()
        // A zero delay runs the first check at once on resume, and later checks follow every
        // 10,000 ms. Example: resumed at 0 ms, the checks run at 0, 10,000, 20,000 and so on until
        // stopped.
        repeatTimerTask?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Refreshing while scrolled down would reload rows under the user's position, and
                // refreshing during a swipe would duplicate the reload already in progress.
                if (isUserOnTop && !binding.swipeRefreshLayout.isRefreshing) {
                    try {
                        pagingAdapter.refresh()
                    } catch (ex: Exception) {
                        Log.e(TAG, ex.message ?: "")
                    }
                    Log.d(TAG, "on top & not refreshing >>> should refresh")
                } else {
                    Log.d(TAG, "not on top or refreshing >>> should not refresh")
                }
            }
        }, 0, FORCE_REFRESH_INTERVAL_TIME_MS)
    }

    private fun stopReloadAfterPeriodOfTime() {
        repeatTimerTask?.cancel()
        repeatTimerTask = null
    }

    /**
     * Connects the layout's data binding to the view model and view lifecycle. It then requests
     * the initial list with the event's default argument, meaning no keyword.
     */
    override fun registerObservers() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        fetchLatestData()
    }

    private fun fetchLatestData() {
        viewModel.processEvent(OrdersListEvent.FetchLatestInstantOrders())
    }

    override fun reactToViewEffect(it: OrdersListViewEffect) {
        when (it) {
            is OrdersListViewEffect.NotifyThatChatroomLinkedSuccessfully -> {
                // Opens the chat detail screen for the linked group, passing its id and title,
                // with empty room type and driver chat type.
                findNavController().navigate(
                    InternalDeepLink.makeChatDetailDeeplink(
                        callingApp = ChatCallingApp.DRIVER,
                        groupId = it.groupId,
                        roomName = it.roomTitle,
                        roomType = "",
                        driverChatType = ""
                    ),
                    getDefaultNavOptions()
                )
            }
        }
    }

    override fun renderViewState(it: OrdersListViewState) {
        // Only an explicit false triggers this branch; a null value leaves the screen as it is.
        // The branch swaps the list, loading indicator and order count for the unsupported screen
        // and removes the options menu.
        if (it.isFeatureSupported == false) {
            binding.lnUnsupportedScreen.visibility = View.VISIBLE
            binding.rvOrders.visibility = View.GONE
            binding.loadingIndicator.visibility = View.GONE
            binding.tvCountOrders.visibility = View.GONE
            setHasOptionsMenu(false)
        }
        handleFailures(it.failure)
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        // A null failure, or one `getContentIfNotHandled` does not return, shows nothing. A null
        // or empty message is replaced by the fallback text.
        failure?.getContentIfNotHandled()?.let { throwable ->
            val errorMessage = throwable.message.takeUnless { it.isNullOrEmpty() }
                ?: "Đã có lỗi xảy ra. Vui lòng thử lại sau."
            when (throwable) {
                is CantMakeChatRoomException -> {
                    showSingleActionDialog(
                        dialogTitle = "Lỗi",
                        dialogMessage = "Không thể tạo room chat: $errorMessage"
                    )
                }

                else -> {
                    showSnackbarMessage(errorMessage, binding.root)
                }
            }
        }
    }

    /**
     * This handler and the next both dial the tapped number through the same intent helper.
     */
    override fun onMobifoneNumberClicked(number: String) {
        callAPhoneNumberViaIntent(number)
    }

    override fun onViettelNumberClicked(number: String) {
        callAPhoneNumberViaIntent(number)
    }

    /**
     * Only forwards the owner id to the view model; navigation happens later, in
     * `reactToViewEffect`.
     */
    override fun onCreateFreeRoomChatClicked(ownerId: String) {
        viewModel.processEvent(
            OrdersListEvent.MakeAChatRoom(ownerId)
        )
    }

    /**
     * Sends no event; it only explains in a dialog that free voice chat is not available.
     */
    override fun onMakeAFreeVoiceChatClicked(ownerId: String) {
        showSingleActionDialog(
            dialogTitle = "Thông báo",
            dialogMessage = "Tính năng Gọi điện miễn phí chưa được hỗ trợ trong phiên bản này. Chúng tôi sẽ cố gắng đưa tính năng này vào hoạt động trong thời gian sớm nhất."
        )
    }

    /**
     * Applies the same loading, empty and error rules as the load-state collector in
     * `configUIComponents`, but hands each result to a caller-supplied lambda. Because the
     * function is inline, those lambdas are inlined at the call site.
     */
    private inline fun decideOnState(
        states: CombinedLoadStates,
        showLoading: (Boolean) -> Unit,
        showEmptyState: (Boolean) -> Unit,
        showError: (String) -> Unit
    ) {
        /* Toggle Loading indicator */
        showLoading(states.refresh is LoadState.Loading)
        /* Detect empty */
        showEmptyState(
            states.source.append is LoadState.NotLoading &&
                states.source.append.endOfPaginationReached && pagingAdapter.itemCount == 0
        )
        /* Detect any error */
        val error = states.source.append as? LoadState.Error
            ?: states.source.prepend as? LoadState.Error
            ?: states.source.refresh as? LoadState.Error
            ?: states.append as? LoadState.Error
            ?: states.prepend as? LoadState.Error
            ?: states.refresh as? LoadState.Error
        error?.let {
            showError(it.error.toString())
        }
    }

    companion object {
        private const val TAG = "OrdersFragment"

        /**
         * The refresh period used by `scheduleAtFixedRate`: 10,000 ms.
         */
        private const val FORCE_REFRESH_INTERVAL_TIME_MS = 10_000L
    }
}
