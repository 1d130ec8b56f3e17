/*
 * Checks the chats tab under Robolectric against a stub backend started once for the class. The
 * test signs in as a driver, opens the tab, and waits for the room list. It then filters the list
 * through the search action, first with a keyword that matches nothing and then with one that
 * matches, and taps the row. The room screen must open with the room's id and name as navigation
 * arguments.
 */
package com.belleren.driverchat.presenter.chat_histories

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.belleren.chat.presenter.chat_detail.ChatroomDetailFragment
import com.belleren.chat.presenter.chat_detail.ChatroomDetailFragmentArgs
import com.belleren.driverchat.R
import com.belleren.testing.ChatRun.currentFragment
import com.belleren.testing.ChatRun.openChatsTab
import com.belleren.testing.ChatRun.openMainAsDriver
import com.belleren.testing.ChatRun.rowCount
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

/** The chats tab: the driver's rooms from GET chat/groups, searched by keyword, and a tap opens the room. */
@RunWith(RobolectricTestRunner::class)
class ChatHistoriesTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
    }

    @Test
    fun theChatsTabListsTheDriversRoomsAndATapOpensOne() {
        val main = openMainAsDriver()
        main.openChatsTab()
        val list = main.findViewById<RecyclerView>(R.id.rv_chatrooms)
        waitUntil("the room list") { list.rowCount() > 0 }
        // The driver belongs to exactly one room in the seeded data.
        assertEquals(1, list.rowCount())

        val histories = main.currentFragment() as ChatHistoriesFragment
        // The search action view is expanded before setQuery, with submit set to false, so
        // filtering follows the typed text alone.
        histories.menuSearch.expandActionView()
        (histories.menuSearch.actionView as SearchView).setQuery("xyz", false)
        // With no match, the list is empty and the empty view is shown, quoting the keyword in its
        // warning.
        waitUntil("the empty text") { list.rowCount() == 0 && main.findViewById<View>(R.id.empty_view).isShown }
        assertEquals("Không tìm thấy kết quả cho từ khóa \"xyz\"", main.findViewById<TextView>(R.id.tv_empty_list_warning).text)
        (histories.menuSearch.actionView as SearchView).setQuery("Nội bộ", false)
        waitUntil("the room found") { list.rowCount() == 1 }

        list.tapRow(0)
        waitUntil("the room screen") { main.currentFragment() is ChatroomDetailFragment }
        // The room's id and name reach the room screen as navigation arguments, read back here
        // from the fragment's bundle.
        val args = ChatroomDetailFragmentArgs.fromBundle(main.currentFragment().requireArguments())
        assertEquals(1, args.groupId)
        assertEquals("Nội bộ VIC", args.roomName)
    }
}
