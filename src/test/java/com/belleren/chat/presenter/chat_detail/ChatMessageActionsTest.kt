/*
 * Drives the chat room screen through Robolectric against a stub server that is started once for
 * the whole class, so messages sent by one test stay on the server for the tests after it. Each
 * test opens the main screen as the driver, enters the first room and acts through the ChatRun
 * helpers (long-press, tap an action, send). It then polls with waitUntil until the server state,
 * read through the backend, and the views on screen agree. Sockets are closed after every test,
 * and the backend is stopped only after the last one.
 */
package com.belleren.chat.presenter.chat_detail

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.belleren.chat.presenter.chat_reaction_detail.MessageReactionDetailDialog
import com.belleren.logistics.MainActivity
import com.belleren.testing.ChatRun.actionLabels
import com.belleren.testing.ChatRun.currentFragment
import com.belleren.testing.ChatRun.driverToken
import com.belleren.testing.ChatRun.layOut
import com.belleren.testing.ChatRun.longPress
import com.belleren.testing.ChatRun.messageList
import com.belleren.testing.ChatRun.openFirstRoom
import com.belleren.testing.ChatRun.openMainAsDriver
import com.belleren.testing.ChatRun.rowCount
import com.belleren.testing.ChatRun.rowWithText
import com.belleren.testing.ChatRun.sendAndWaitSent
import com.belleren.testing.ChatRun.tapAction
import com.belleren.testing.ChatRun.tapRow
import com.belleren.testing.ChatRun.waitUntil
import com.belleren.testing.TestBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.belleren.chat.R as ChatR
import com.belleren.common.R as CommonR

/** A message's long-press actions, pins and the in-room search, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ChatMessageActionsTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
        /**
         * Text of a message that the server already holds in room 1 before any test sends. It
         * belongs to another member, so its actions differ from those on the driver's own
         * messages.
         */
        const val SEED = "Chào mọi người, hôm nay có 3 đơn mới."
    }

    @org.junit.After
    fun leave() = com.belleren.testing.ChatRun.closeSockets()

    /**
     * A getter, so each use reads the current server's backend.
     */
    private val backend get() = TestBackend.server.backend
    private fun driverAccount() = backend.session(driverToken(), "driver")
    /**
     * Returns the room 1 message whose text equals the argument. first throws if nothing matches,
     * and when texts repeat the first entry in the returned list wins.
     */
    private fun serverMessage(text: String) = backend.messages(driverAccount(), 1, 0).first { it.get("message").asText() == text }

    /**
     * Casts the fragment on top; a ClassCastException means the room screen is not showing.
     */
    private fun MainActivity.room() = currentFragment() as ChatroomDetailFragment

    @Test
    fun theActionsDialogOffersWhatTheMessageAllowsAndCopyFillsTheClipboard() {
        val main = openMainAsDriver()
        main.openFirstRoom()
        // longPress returns the actions dialog for that message, which the test then inspects and
        // taps.
        val other = main.longPress(SEED)
        // The reaction icons show for a message from someone else.
        assertEquals(View.VISIBLE, other.requireView().findViewById<View>(ChatR.id.ln_reaction_icons).visibility)
        assertEquals(listOf("Trả lời", "Sao chép", "Ghim tin nhắn"), other.actionLabels())
        other.tapAction("Sao chép")
        // The clipboard is read only after the dialog has left the room's child fragments, so the
        // tap has been handled first.
        waitUntil("the dialog closed") { main.room().childFragmentManager.fragments.none { it is ChatMessageActionsDialog } }
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // primaryClip!! fails the test if nothing was copied.
        assertEquals(SEED, clipboard.primaryClip!!.getItemAt(0).text.toString())

        main.sendAndWaitSent("Tin của tôi")
        // The driver's own message adds the delete action, third in the list.
        assertEquals(listOf("Trả lời", "Sao chép", "Xóa tin nhắn", "Ghim tin nhắn"), main.longPress("Tin của tôi").actionLabels())
    }

    @Test
    fun aReactionIsSentShownOnTheBubbleAndListedWithWhoReacted() {
        val main = openMainAsDriver()
        main.openFirstRoom()
        // The reactor is checked at the end by full name, so the room's members are loaded before
        // reacting.
        waitUntil("the members") { main.room().viewModel.allVicChatRoomMembers.isNotEmpty() }
        main.longPress(SEED).requireView().findViewById<View>(ChatR.id.imv_react_heart).performClick()
        // Polls the server until the heart tap is stored as exactly one reaction on SEED.
        waitUntil("the reaction at the server") { serverMessage(SEED).get("reactions").size() == 1 }
        assertEquals(":love:", serverMessage(SEED).get("reactions")[0].get("react").asText())
        waitUntil("the reaction on the bubble") {
            main.messageList().rowWithText(SEED)?.findViewById<View>(CommonR.id.reaction_view)?.visibility == View.VISIBLE
        }
        // Tapping the reaction strip on the bubble opens the detail dialog.
        main.messageList().rowWithText(SEED)!!.findViewById<View>(CommonR.id.reaction_view).performClick()
        waitUntil("the reaction detail") { main.room().childFragmentManager.fragments.any { it is MessageReactionDetailDialog } }
        val detail = main.room().childFragmentManager.fragments.filterIsInstance<MessageReactionDetailDialog>().first()
        val list = detail.requireView().findViewById<RecyclerView>(ChatR.id.rv_reaction_detail)
        waitUntil("the reactors") { list.rowCount() == 1 }
        // getChildAt only sees laid-out children, so the list is laid out once its row count is
        // reached.
        list.layOut()
        assertTrue(texts(list.getChildAt(0)).contains("Nguyễn Văn An"))
    }

    @Test
    fun pinnedMessagesShowInTheBarAndTheListUnpinsOne() {
        val main = openMainAsDriver()
        main.openFirstRoom()
        // Sent before any pinning, so both messages are rows that can be long-pressed.
        main.sendAndWaitSent("Ghim cái này")
        main.longPress(SEED).tapAction("Ghim tin nhắn")
        waitUntil("the pin bar") { main.findViewById<View>(ChatR.id.pinned_messages_layout).isShown }
        main.longPress("Ghim cái này").tapAction("Ghim tin nhắn")
        waitUntil("two pins at the server") { backend.pinned(driverAccount(), 1).size == 2 }
        val qty = main.findViewById<TextView>(CommonR.id.tv_pinned_message_qty)
        // With two pins the bar shows one message and counts the other as +1.
        waitUntil("the pin count") { qty.isShown && qty.text.toString() == "+1" }
        qty.performClick()
        waitUntil("the pinned list") { main.room().childFragmentManager.fragments.any { it is ChatPinnedMessagesDialog } }
        val dialog = main.room().childFragmentManager.fragments.filterIsInstance<ChatPinnedMessagesDialog>().first()
        val list = dialog.requireView().findViewById<RecyclerView>(ChatR.id.rv_pinned_messages)
        waitUntil("the pinned rows") { list.rowCount() == 2 }
        list.layOut()
        // Removes the first row's pin from inside the list dialog.
        list.getChildAt(0).findViewById<View>(CommonR.id.btn_remove_pinned_message).performClick()
        waitUntil("one pin at the server") { backend.pinned(driverAccount(), 1).size == 1 }
        // With one pin left the count hides, while the bar itself stays shown.
        waitUntil("the bar with one pin") { !qty.isShown }
        assertTrue(main.findViewById<View>(ChatR.id.pinned_messages_layout).isShown)
    }

    @Test
    fun deletingMySentMessageShowsItWithdrawn() {
        val main = openMainAsDriver()
        main.openFirstRoom()
        main.sendAndWaitSent("Xoá tin này")
        // The server id is read before the message is deleted.
        val id = serverMessage("Xoá tin này").get("message_id").asText()
        main.longPress("Xoá tin này").tapAction("Xóa tin nhắn")
        waitUntil("deleted at the server") { serverMessage("Xoá tin này").get("is_deleted").asBoolean() }
        // On screen, the deleted message is replaced by the withdrawn text rather than removed.
        waitUntil("the withdrawn bubble") { main.messageList().rowWithText("Tin nhắn đã bị thu hồi") != null }
        assertTrue(id.isNotEmpty())
    }

    @Test
    fun searchingTheRoomMovesBetweenResultsAndClosingEndsIt() {
        val main = openMainAsDriver()
        main.openFirstRoom()
        main.sendAndWaitSent("đơn thứ hai")
        main.findViewById<View>(ChatR.id.action_search).performClick()
        // The SearchView is found by walking the window's view tree rather than by id.
        waitUntil("the search box") { searchView(main.window.decorView) != null }
        // Passing true submits the query as well as setting it.
        searchView(main.window.decorView)!!.setQuery("đơn", true)
        val result = main.findViewById<TextView>(ChatR.id.tv_search_message_result)
        // SEED and the text just sent both contain the query, which gives two results, with the
        // first one selected.
        waitUntil("the results") { result.isShown && result.text.toString() == "Đang cuộn tới kết quả 1 / 2" }
        // Search mode hides the bottom controls.
        assertTrue(!main.findViewById<View>(ChatR.id.bottom_controls).isShown)
        main.findViewById<View>(ChatR.id.imv_next_message_result).performClick()
        waitUntil("the second result") { result.text.toString() == "Đang cuộn tới kết quả 2 / 2" }
        main.findViewById<View>(ChatR.id.imv_prev_message_result).performClick()
        waitUntil("the first result") { result.text.toString() == "Đang cuộn tới kết quả 1 / 2" }
        // Collapsing the toolbar's action view is what closes the search here.
        main.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).collapseActionView()
        waitUntil("the search mode ended") { !result.isShown && main.findViewById<View>(ChatR.id.bottom_controls).isShown }
    }

    /**
     * Collects the text of every TextView under v, depth first in child order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first SearchView under v in depth-first order, or null if there is none.
     */
    private fun searchView(v: View): SearchView? = when (v) {
        is SearchView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { searchView(v.getChildAt(it)) }
        else -> null
    }
}
