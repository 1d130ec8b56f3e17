/*
 * Shows the login layout and clears the stored location-requesting flag when the screen is
 * created. While the screen is visible, it listens on the default EventBus for outdated-app
 * events. On such an event it shows a dialog that cannot be dismissed by tapping outside, and its
 * action opens the event's link. A flag keeps repeated events from stacking several dialogs.
 */
package com.belleren.logistics

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.domain.model.eventbus.EventBusMessage
import com.belleren.common.utils.showSingleActionDialog
import com.belleren.logistics.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    private lateinit var binding: ActivityLoginBinding

    @Inject lateinit var pref: IDriverPreferences

    /**
     * True from the moment the outdated-app dialog is shown until its action is tapped.
     */
    private var isOutdateDialogShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pref.saveLocationRequestingState(false)
    }

    override fun onStart() {
        super.onStart()
        // Registration here and removal in onStop stay paired, so events are delivered only while
        // the activity is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the dialog can be shown even when the event is posted from
     * a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBustMessageEvent(event: EventBusMessage) {
        when (event) {
            is EventBusMessage.EventOutdateApp -> {
                // A second event that arrives while the dialog is up is dropped.
                if (isOutdateDialogShowing)
                    return

                isOutdateDialogShowing = true

                val outdateApp = event.outdateApp

                // An empty server message falls back to a fixed default text.
                val message =
                    if (outdateApp.message.isEmpty()) "Ứng dụng cần cập nhật phiên bản mới nhất để tương thích với hệ thống."
                    else outdateApp.message

                showSingleActionDialog(
                    dialogTitle = "Lỗi",
                    dialogMessage = message,
                    dismissWhenTapOutside = false
                ) {
                    // The link is opened with ACTION_VIEW, and the flag is cleared only after the
                    // action is tapped.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(outdateApp.link)))
                    isOutdateDialogShowing = false
                }

            }
            else -> {}
        }
    }
}
