/*
 * A singleton relays the most recently reselected screen to any collector. updateReselectedScreen
 * pushes a Screen into a private shared flow, and uiState exposes it read-only. Because the flow
 * replays its latest value, a collector that subscribes late still receives the current screen.
 */
package com.belleren.common.utils

import android.content.Context
import com.belleren.logging.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class MainToLibModuleCommunicator @Inject constructor(
    @ApplicationContext val context: Context,
) {
    /**
     * With a replay of one and DROP_OLDEST, tryEmit never suspends or fails. Each new screen
     * simply replaces the previous one.
     */
    private val _uiState = MutableSharedFlow<Screen>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val uiState: SharedFlow<Screen>

    init {
        Logger.d("current screen, MainToLibModuleCommunicator init")
        uiState = _uiState.asSharedFlow()
    }

    fun updateReselectedScreen(screen: Screen) {
        Logger.d("current screen >>> ${screen.screenName}")

        _uiState.tryEmit(screen)

    }

    /**
     * The screenName text appears in the debug log on each update.
     */
    enum class Screen(val screenName: String) {
        CHAT_WITH_DRIVERS("driver"),
        CHAT_WITH_CLIENT("customer"),
        CHAT_WITH_OTHER_STAFF("staff"),
        CHAT_INSIDE_VIC("internal"),
        SETTINGS("settings"),
    }

}
