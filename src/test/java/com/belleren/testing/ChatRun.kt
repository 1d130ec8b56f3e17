package com.belleren.testing

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belleren.chat.presenter.chat_detail.ChatMessageActionsDialog
import com.belleren.chat.presenter.chat_detail.ChatroomDetailFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.belleren.common.data.preferences.VicDriverSharePreferences
import com.belleren.logistics.MainActivity
import com.belleren.logistics.R
import com.belleren.logistics.SplashActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

/** The chat tests' way through the app: the driver logged in, MainActivity as Splash opens it, bounded waits. */
object ChatRun {
    fun idle(ms: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Idles the main looper and sleeps, up to 10 s, until [done] holds. */
    fun waitUntil(what: String, seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        idle()
        assertTrue("timed out waiting for $what", done())
    }

    /** Android reports the network as available to every registered callback (ConnectionManager's among them). */
    fun networkUp() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetwork.newInstance(1)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
    }

    private val opened = mutableListOf<MainActivity>()

    /** For @After: the app's chat socket of each opened MainActivity goes offline, so no test's connection outlives it. */
    fun closeSockets() {
        opened.forEach { it.socketHandler.disconnect() }
        opened.clear()
    }

    /** The logged-in driver's token, as stored. */
    fun driverToken() = VicDriverSharePreferences(RuntimeEnvironment.getApplication()).getDriverAuthToken()

    /** Android reports the network as lost. */
    fun networkDown() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetwork.newInstance(1)
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
    }

    /** The driver 0912345678 logs in; Splash routes to MainActivity, which is started with that intent. */
    fun openMainAsDriver(): MainActivity {
        val driver = TestBackend.server.backend.login("0912345678", "123456", "")
        val context: Context = RuntimeEnvironment.getApplication()
        // What a login stores (UsecaseSaveDriverInfo): token, id, name, user type.
        VicDriverSharePreferences(context).apply {
            putDriverAuthToken(driver.get("token").asText())
            putDriverId(driver.get("id").asInt())
            putDriverName(driver.get("full_name").asText())
            putUserType(driver.get("user_type").asText())
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
        opened += main
        org.robolectric.shadows.ShadowLog.stream = System.out // the app's log beside a failure
        networkUp()
        idle()
        return main
    }

    fun MainActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun MainActivity.currentFragment() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The chats tab, tapped as the driver taps it. */
    fun MainActivity.openChatsTab() {
        findViewById<View>(R.id.chats_graph).performClick()
        idle()
    }

    /** From the chats tab, the driver taps the room "Nội bộ VIC" and its messages show. */
    fun MainActivity.openFirstRoom(): ChatroomDetailFragment {
        openChatsTab()
        val list = findViewById<RecyclerView>(com.belleren.driverchat.R.id.rv_chatrooms)
        waitUntil("the room list") { list.rowCount() > 0 }
        list.layOut()
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first {
            it.findViewById<TextView>(com.belleren.common.R.id.tv_chatroom_title).text.toString() == "Nội bộ VIC"
        }
        row.performClick()
        idle()
        waitUntil("the room screen") { currentFragment() is ChatroomDetailFragment }
        val room = currentFragment() as ChatroomDetailFragment
        waitUntil("the messages") { messageList().rowWithText(null) != null }
        return room
    }

    /** A long press on the bubble with [text] opens the message actions dialog. */
    fun MainActivity.longPress(text: String): ChatMessageActionsDialog {
        val room = currentFragment() as ChatroomDetailFragment
        waitUntil("the bubble $text") { messageList().rowWithText(text) != null }
        messageList().rowWithText(text)!!.findViewById<View>(com.belleren.common.R.id.msg_body_wrapper).performLongClick()
        waitUntil("the actions dialog") { room.childFragmentManager.fragments.any { it is ChatMessageActionsDialog } }
        return room.childFragmentManager.fragments.filterIsInstance<ChatMessageActionsDialog>().first()
    }

    /** The labels of the dialog's actions, in order. */
    fun ChatMessageActionsDialog.actionLabels(): List<String> {
        val actions = requireView().findViewById<RecyclerView>(com.belleren.chat.R.id.rv_actions)
        waitUntil("the actions") { actions.rowCount() > 0 }
        actions.layOut()
        return (0 until actions.childCount).map {
            actions.getChildAt(it).findViewById<TextView>(com.belleren.common.R.id.tv_action).text.toString()
        }
    }

    fun ChatMessageActionsDialog.tapAction(label: String) {
        val i = actionLabels().indexOf(label)
        assertTrue("no action $label", i >= 0)
        requireView().findViewById<RecyclerView>(com.belleren.chat.R.id.rv_actions).tapRow(i)
    }

    fun MainActivity.send(text: String) {
        findViewById<TextView>(com.belleren.chat.R.id.edt_chat_content).text = text
        waitUntil("the send button") { findViewById<View>(com.belleren.chat.R.id.btn_send_message).isShown }
        findViewById<View>(com.belleren.chat.R.id.btn_send_message).performClick()
    }

    /** The drawable the online dot shows. */
    fun MainActivity.onlineDot() =
        shadowOf(findViewById<android.widget.ImageView>(com.belleren.chat.R.id.tv_online_status).drawable).createdFromResId

    /** Sends [text] once the socket is online and waits for its sent tick. */
    fun MainActivity.sendAndWaitSent(text: String) {
        waitUntil("the online dot") { onlineDot() == com.belleren.common.R.drawable.circle_connected }
        send(text)
        waitUntil("the sent tick of $text") {
            messageList().rowWithText(text)?.findViewById<View>(com.belleren.common.R.id.imv_sent)?.visibility == View.VISIBLE
        }
    }

    fun MainActivity.messageList(): RecyclerView = findViewById(com.belleren.chat.R.id.rv_chat_detail)

    /** The shown row (laid out at full size) whose bubble text is [text] (null: any bubble with text). */
    fun RecyclerView.rowWithText(text: String?): View? {
        layOut()
        for (i in 0 until childCount) {
            val row = getChildAt(i)
            val tv = row.findViewById<TextView?>(com.belleren.common.R.id.tv_last_message)
            if (tv != null && (tv.text.toString() == text || text == null && tv.text.isNotEmpty())) return row
        }
        return null
    }

    fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    fun RecyclerView.rowCount() = adapter?.itemCount ?: 0

    /** Lays the list out and taps row [i]. */
    fun RecyclerView.tapRow(i: Int) {
        layOut()
        findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle()
    }
}
