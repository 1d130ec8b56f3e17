/*
 * Exercises MainActivity against the stub backend, checking what it loads and shows on each
 * resume. Covered areas: tabs and banner, unread badge and marquee, FCM token upload, the update
 * and rating dialogs, first-run city and vehicle setup, the notification permission, resending
 * failed chat messages, and images shared from other apps. Each test creates a DriverSession,
 * changes that session's backend data or preferences, opens the screen, then polls with waitUntil
 * until the UI or the stored data shows the expected result. latestVersion and the field helper
 * change the stub's config in place through reflection. Chat tests write failed rows into the
 * app's Room database file before the screen opens.
 */
package com.belleren.logistics

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belleren.common.presentation.base.dialog.CAlertDialog
import com.belleren.common.presentation.dialog.RateThisAppDialog
import com.belleren.logistics.dialog.CitiesConfigBottomSheetDialog
import com.belleren.logistics.dialog.VehiclesConfigBottomSheetDialog
import com.belleren.testing.DriverSession
import com.belleren.testing.DriverSession.Companion.allFragments
import com.belleren.testing.DriverSession.Companion.field
import com.belleren.testing.DriverSession.Companion.waitUntil
import com.belleren.testing.TestBackend
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen and what it does on every resume, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
    }

    /**
     * A getter rather than a stored value, so each use reads the backend of the currently running
     * server.
     */
    private val backend get() = TestBackend.server.backend

    /**
     * With a null intent the screen opens without extras; share tests pass an ACTION_SEND intent
     * instead.
     */
    private fun open(intent: Intent? = null) = DriverSession.launch(MainActivity::class.java, intent)

    /**
     * Changes latest_version_code in the stub's live config. Tests set 14 to get the update
     * dialog, and 13, the app's own code, so that no update is offered and the rating dialog can
     * appear.
     */
    private fun latestVersion(code: Int) =
        ((field(backend, "config") as ObjectNode).get("version") as ObjectNode).put("latest_version_code", code)

    /**
     * Returns the first fragment of type T among allFragments, or null if there is none.
     */
    private inline fun <reified T> MainActivity.shown(): T? =
        allFragments(supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /**
     * Counts a dialog only while its view exists and its window is showing, so a fragment that is
     * added but dismissed or not yet drawn yields null.
     */
    private fun MainActivity.alert(): CAlertDialog? =
        shown<CAlertDialog>()?.takeIf { it.view != null && it.dialog?.isShowing == true }

    @Test
    fun ordersFlagChoosesTheTabsAndTheBarShowsOnRootsOnly() {
        val session = DriverSession()
        session.pref.putOrdersFeatureNeeded(false)
        // With the orders flag off the bar has 2 tabs; with it on, 5.
        assertEquals(2, open().findViewById<BottomNavigationView>(R.id.nav_view).menu.size())

        session.pref.putOrdersFeatureNeeded(true)
        val main = open()
        val tabs = main.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(5, tabs.menu.size())
        tabs.selectedItemId = R.id.profile_graph
        // Idling lets the navigation triggered by the tab selection commit before the destination
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(com.belleren.profile.R.id.profileFragment, nav.currentDestination!!.id)
        // On a tab's root destination both the bar and the company banner are visible.
        assertTrue(tabs.isShown && main.findViewById<View>(R.id.ln_company_banner).isShown)

        // Opening the contacts screen goes below the root, which hides both the bar and the
        // banner.
        main.findViewById<View>(com.belleren.profile.R.id.btn_show_vic_contacts).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(tabs.isShown)
        assertFalse(main.findViewById<View>(R.id.ln_company_banner).isShown)
    }

    @Test
    fun resumeFetchesTheUnreadCountIntoTheChatsBadgeAndTheRunningText() {
        val session = DriverSession()
        // Adds up every count in every group. For example, groups [2,1] and [3] give 6. The
        // assertion that follows makes sure the seed has something unread, so the badge check
        // proves something.
        val unread = backend.unreadByGroup(session.account).sumOf { group -> group.sumOf { it.asInt() } }
        assertTrue(unread > 0)
        val main = open()
        val tabs = main.findViewById<BottomNavigationView>(R.id.nav_view)
        assertTrue(waitUntil { tabs.getBadge(R.id.chats_graph)?.number == unread })
        val marquee = main.findViewById<TextView>(R.id.tv_marquee_text)
        assertTrue(waitUntil { marquee.text.toString() == backend.marquee() && marquee.isShown })
    }

    @Test
    fun theTokenIsSentOnResumeAndWhenFirebaseRenewsIt() {
        val session = DriverSession()
        // Firebase is started before a token is set, and both happen before the screen opens, so
        // the first resume finds a token to send.
        com.belleren.testing.Host.startFirebase()
        com.belleren.testing.Host.fcmToken("fcm-on-resume")
        open()
        assertTrue(waitUntil { session.data.path("fcm").asText() == "fcm-on-resume" })

        // The messaging service is built directly and onNewToken is called on it, as Firebase
        // would on renewal.
        val service = Robolectric.buildService(com.belleren.logistics.fcm.VicDriverFirebaseMessagingService::class.java)
            .create().get()
        com.belleren.testing.Host.networkUp()
        service.onNewToken("fcm-token-42")
        assertTrue(waitUntil { session.data.path("fcm").asText() == "fcm-token-42" })
    }

    @Test
    fun aNewerVersionShowsTheUpdateDialogWhoseButtonOpensTheStore() {
        DriverSession()
        latestVersion(14)
        val main = open()
        assertTrue(waitUntil { main.alert() != null })
        val dialog = main.alert()!!
        assertEquals("Cập nhật", dialog.requireView().findViewById<TextView>(com.belleren.common.R.id.tv_title).text.toString())
        dialog.requireView().findViewById<View>(com.belleren.common.R.id.btn_positive).performClick()
        val store = shadowOf(main).nextStartedActivity
        // The button opens the store page of this app's own package.
        assertTrue(store.data.toString().contains("details?id=${main.packageName}"))
    }

    @Test
    fun turningTheScreenWhileTheUpdateDialogShowsBuildsTheScreenAgain() {
        // the location flag as the login stored it, so the screen pauses as it resumed
        DriverSession().pref.putLocationFeatureNeeded(true)
        latestVersion(14)
        val controller = DriverSession.start(MainActivity::class.java)
        assertTrue(waitUntil { controller.get().alert() != null })
        // recreate destroys and rebuilds the activity, as a screen rotation does. The restored
        // dialog fragment then meets the new activity.
        controller.recreate()
        // the dialog the system restores has lost its texts and listener: the screen's own shows
        assertTrue(waitUntil { controller.get().alert()?.binding?.dialogMessage?.isNotEmpty() == true })
    }

    @Test
    fun aLowRatingSendsFeedbackAndMarksTheDialogShownWhileCancelIgnoresIt() {
        latestVersion(13)
        val session = DriverSession()
        // Removing these fields makes the driver look as if never asked to rate, so the rating
        // dialog is shown on resume.
        session.data.remove(listOf("rate_dialog_shown", "rate_dialog_ignored", "feedback"))
        val main = open()
        assertTrue(waitUntil { main.shown<RateThisAppDialog>()?.view != null })
        val rate = main.shown<RateThisAppDialog>()!!.requireView()
        // A 2-star rating with text takes the feedback path: the text is stored and the dialog is
        // marked shown.
        rate.findViewById<RatingBar>(com.belleren.common.R.id.rating_bar).rating = 2f
        rate.findViewById<TextView>(com.belleren.common.R.id.edt_user_feedback).text = "Ứng dụng chậm"
        rate.findViewById<View>(com.belleren.common.R.id.btn_rate).performClick()
        assertTrue(waitUntil { session.data.path("rate_dialog_shown").asBoolean() })
        assertEquals("Ứng dụng chậm", session.data.path("feedback").path(0).asText())

        // A second driver with untouched rating fields, so the dialog appears again for the cancel
        // case.
        val other = DriverSession("0987654321", "654321")
        val again = open()
        assertTrue(waitUntil { again.shown<RateThisAppDialog>()?.view != null })
        again.shown<RateThisAppDialog>()!!.requireView().findViewById<View>(com.belleren.common.R.id.btn_cancel).performClick()
        assertTrue(waitUntil { other.data.path("rate_dialog_ignored").asBoolean() })
        assertFalse(other.data.has("feedback"))
    }

    @Test
    fun aHighRatingOpensTheStoreAndSendsNothing() {
        latestVersion(13)
        val session = DriverSession()
        session.data.remove(listOf("rate_dialog_shown", "rate_dialog_ignored", "feedback"))
        val main = open()
        assertTrue(waitUntil { main.shown<RateThisAppDialog>()?.view != null })
        val rate = main.shown<RateThisAppDialog>()!!.requireView()
        rate.findViewById<RatingBar>(com.belleren.common.R.id.rating_bar).rating = 4f
        rate.findViewById<View>(com.belleren.common.R.id.btn_rate).performClick()
        var opened: Intent? = shadowOf(main).nextStartedActivity
        // Skips any other started intents until it finds one whose data is this app's store page.
        while (opened != null && opened.data?.toString()?.contains("details?id=${main.packageName}") != true) opened = shadowOf(main).nextStartedActivity
        assertTrue(opened != null)
        // waitUntil with a condition that never holds waits for its whole polling period. Any late
        // request would reach the backend before the assertion that nothing was stored.
        waitUntil { false }
        assertFalse(session.data.has("feedback") || session.data.has("rate_dialog_shown"))
    }

    @Test
    fun aNewDriverPicksCitiesThenVehiclesAndEachSetsItsFlag() {
        val session = DriverSession("0987654321", "654321")
        // Empty city and vehicle arrays make the driver unconfigured, so both set-up sheets appear
        // in turn.
        session.data.putArray("cities")
        session.data.putArray("vehicles")
        val main = open()
        // A lambda so that each call looks up the current fragment and list again instead of
        // holding a stale view.
        val cities = { main.shown<CitiesConfigBottomSheetDialog>()?.view?.findViewById<RecyclerView>(R.id.rv_cities) }
        assertTrue(waitUntil { cities()?.findViewHolderForAdapterPosition(0) != null })
        // Keeps the first item. A click replaces it in the adapter's list with a different object,
        // which the identity check below detects.
        val city = (cities()!!.adapter as ListAdapter<*, *>).currentList[0]
        cities()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(waitUntil { (cities()!!.adapter as ListAdapter<*, *>).currentList[0] !== city })
        main.shown<CitiesConfigBottomSheetDialog>()!!.requireView().findViewById<View>(R.id.btn_update_cities).performClick()
        val vehicles = { main.shown<VehiclesConfigBottomSheetDialog>()?.view?.findViewById<RecyclerView>(R.id.rv_vehicles) }
        assertTrue(waitUntil { vehicles()?.findViewHolderForAdapterPosition(0) != null })
        // Checked only after the vehicles sheet has appeared, by which point the city update has
        // been stored as the single id 1.
        assertEquals(listOf(1), session.data.path("cities").map { it.asInt() })
        assertTrue(session.pref.isCitiesConfigured())

        val vehicle = (vehicles()!!.adapter as ListAdapter<*, *>).currentList[0]
        vehicles()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(waitUntil { (vehicles()!!.adapter as ListAdapter<*, *>).currentList[0] !== vehicle })
        main.shown<VehiclesConfigBottomSheetDialog>()!!.requireView().findViewById<View>(R.id.btn_update_vehicles).performClick()
        assertTrue(waitUntil { session.data.path("vehicles").size() == 1 })
        assertEquals("Xe tải 1.25 tấn", session.data.path("vehicles").path(0).asText())
        assertTrue(waitUntil { session.pref.isVehiclesConfigured() })
    }

    @Test
    fun quittingTheCitiesSetUpClosesTheApp() {
        val session = DriverSession("0987654321", "654321")
        session.data.putArray("cities")
        val main = open()
        assertTrue(waitUntil { main.shown<CitiesConfigBottomSheetDialog>()?.view != null })
        main.shown<CitiesConfigBottomSheetDialog>()!!.requireView().findViewById<View>(R.id.btn_quit_app).performClick()
        // Quitting from the cities sheet finishes the activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun theFirstResumeAsksForNotificationsAndADenialLeavesTheBanner() {
        val session = DriverSession("0987654321", "654321")
        session.pref.putLocationFeatureNeeded(false)
        // networkUp falls between create and start, and postCreate is called explicitly, as in
        // StartApp.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        com.belleren.testing.Host.networkUp()
        val main = controller.start().postCreate(null).resume().visible().get()
        // The location flag is off, so the first resume asks only for the notification permission.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The request is never answered, so the permission stays denied and the next resume shows
        // the banner.
        controller.pause().resume()
        assertTrue(main.findViewById<View>(R.id.layout_post_notification_is_off).isShown)

        // The banner's visibility is worked out again on each resume, so granting and resuming
        // hides it.
        shadowOf(main.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        controller.pause().resume()
        assertFalse(main.findViewById<View>(R.id.layout_post_notification_is_off).isShown)
    }

    /** A message of [session]'s in room 1 that failed to send. */
    private fun failed(session: DriverSession, id: String, text: String, type: String, file: java.io.File? = null) =
        System.currentTimeMillis().let { now ->
            com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage(
                id, now, now, 1, session.account.id, "Nguyễn Văn An", text, type, session.account.id, "",
                (file?.length() ?: 0).toInt(), 0.0, file?.name ?: "", com.belleren.common.domain.model.MessageStatus.FAILURE.value,
                file?.absolutePath ?: "", "driver", "", com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatReplyMessage(),
                false, listOf())
        }

    /** The app's chat cache with one message of [session]'s in room 1 that failed to send. */
    private fun cacheFailed(session: DriverSession, id: String, text: String, type: String, file: java.io.File? = null) =
        androidx.room.Room.databaseBuilder(session.context, com.belleren.common.data.cache.VicDriverDatabase::class.java,
            "vic_chu_xe_2023.db").allowMainThreadQueries().build().also { db ->
            kotlinx.coroutines.runBlocking { db.vicChatMessageDao().insertChatMessage(failed(session, id, text, type, file)) }
        }

    @Test
    fun aFailedTextMessageIsSentAgainAndLeavesTheFailedState() {
        val session = DriverSession()
        val db = cacheFailed(session, "offline-1", "Gửi lại khi có mạng", "text")
        val main = open()
        // The resend is confirmed on the backend, where message_id is the cached row's id.
        assertTrue(waitUntil { backend.messages(session.account, 1, 0).any { it.path("message_id").asText() == "offline-1" } })
        assertTrue(waitUntil {
            // The DAO query with these arguments returns no rows once the resent text has left the
            // failed state.
            kotlinx.coroutines.runBlocking { db.vicChatMessageDao().getAllCachedTextMessagesByStatusWithLimit(-1, 30) }.isEmpty()
        })
        db.close()

        // a text that fails later, while the screen stays open, is sent again too
        val viewModel = androidx.lifecycle.ViewModelProvider(main)[com.belleren.logistics.viewmodel.MainViewModel::class.java]
        // Reaches the view model's own DAO through reflection, so the later insert uses the same
        // database instance as the app.
        val dao = field(field(viewModel, "syncFailureTextMessages"), "chatMessageDao") as com.belleren.common.data.cache.daos.VicChatMessageDao
        // Waits for the first resend job to finish, so offline-3 can only be sent by the resend
        // that runs while the screen stays open.
        assertTrue(waitUntil { !(field(viewModel, "syncFailureTextMessagesJob") as kotlinx.coroutines.Job).isActive })
        kotlinx.coroutines.runBlocking { dao.insertChatMessage(failed(session, "offline-3", "Lần sau cũng gửi lại", "text")) }
        assertTrue(waitUntil { backend.messages(session.account, 1, 0).any { it.path("message_id").asText() == "offline-3" } })
    }

    @Test
    fun aFailedImageIsSentAgainAndLeavesTheFailedState() {
        val session = DriverSession()
        // 2048 bytes, so the size stored on the backend can be matched exactly.
        val photo = java.io.File(session.context.filesDir, "photo.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val db = cacheFailed(session, "offline-2", "", "image", photo)
        val main = open()
        assertTrue(waitUntil {
            backend.messages(session.account, 1, 0).any { it.path("message_id").asText() == "offline-2" && it.path("size").asInt() == 2048 }
        })
        // the upload leaves the row as it is; the room, once open, takes the sent copy from the backend
        with(com.belleren.testing.ChatRun) { main.openFirstRoom() }
        assertTrue(waitUntil {
            kotlinx.coroutines.runBlocking { db.vicChatMessageDao().getAllCachedNonTextMessagesByStatus(1) }.any { it.messageId == "offline-2" }
        })
        db.close()
    }

    @Test
    fun anImageSharedFromAnotherAppIsCopiedAndOpensTheChatRoomPicker() {
        val session = DriverSession()
        val png = java.io.ByteArrayOutputStream().also {
            // Writes a real 8×8 PNG through ImageIO, so the bytes the app copies form a valid
            // image.
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }
        val shared = java.io.File(session.context.filesDir, "shared.png").apply { writeBytes(png.toByteArray()) }
        val main = open(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(shared)))
        var picker: com.belleren.chat.presenter.chatroom_picker_driver.DriverGroupPickerFragment? = null
        // The assignment inside the lambda keeps the fragment it found, which the assertions below
        // use.
        assertTrue(waitUntil { picker = main.shown(); picker?.view != null })
        assertEquals("Bấm để chia sẻ hình ảnh", picker!!.binding.attachedFileTitle.text.toString())
        val copy = java.io.File(picker!!.requireArguments().getString("attachedFilePath")!!)
        // The shared image is copied to a fixed cache path, which the picker receives as its
        // attachedFilePath argument.
        assertEquals(java.io.File(session.context.cacheDir, "ShareResources/temp.jpg"), copy)
        assertTrue(copy.length() > 0)
    }
}
