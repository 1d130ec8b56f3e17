package com.belleren.chat.presenter.chat_members

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belleren.chat.presenter.chat_members_add.AddChatMembersFragment
import com.belleren.logistics.MainActivity
import com.belleren.testing.ChatRun.currentFragment
import com.belleren.testing.ChatRun.driverToken
import com.belleren.testing.ChatRun.layOut
import com.belleren.testing.ChatRun.openFirstRoom
import com.belleren.testing.ChatRun.openMainAsDriver
import com.belleren.testing.ChatRun.rowCount
import com.belleren.testing.ChatRun.tapRow
import com.belleren.testing.ChatRun.waitUntil
import com.belleren.testing.TestBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.belleren.chat.R as ChatR

/** The room's members screen, reached from the room's menu, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ChatMembersDetailTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
    }

    @org.junit.After
    fun leave() = com.belleren.testing.ChatRun.closeSockets()

    private val backend get() = TestBackend.server.backend

    private fun MainActivity.openMembers(): RecyclerView {
        openFirstRoom()
        shadowOf(this).clickMenuItem(ChatR.id.show_members)
        waitUntil("the members screen") { currentFragment() is ChatMembersDetailFragment }
        val list = findViewById<RecyclerView>(ChatR.id.rv_members)
        waitUntil("the members") { list.rowCount() > 0 }
        return list
    }

    private fun RecyclerView.shownTexts(): List<String> {
        layOut()
        return (0 until childCount).flatMap { texts(getChildAt(it)) }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMembersScreenListsStaffAndDriversInTheirSections() {
        val main = openMainAsDriver()
        val shown = main.openMembers().shownTexts()
        val staffAt = shown.indexOfFirst { it.startsWith("Nhân viên") }
        val driversAt = shown.indexOfFirst { it.startsWith("Tài Xế") }
        assertEquals(shown.toString(), listOf(true, true, true), listOf(staffAt in 0 until shown.indexOf("Lê Minh"),
            shown.indexOf("Phạm Hoa") < driversAt, driversAt < shown.indexOf("Nguyễn Văn An")))
    }
}
