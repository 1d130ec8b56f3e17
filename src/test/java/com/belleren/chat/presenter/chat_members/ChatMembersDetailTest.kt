/*
 * Drives the room members screen under Robolectric against the stub backend. Each test signs in as
 * a driver through the shared chat helpers, opens the first room, opens the members screen from
 * its menu, and then checks both the rendered rows and room 1's member list on the server. A fresh
 * backend is started before every test because removing and adding change the room, and each
 * test's expected lists assume the seeded members. Removing and adding need a staff session
 * written into the staff preferences first. Without one, the last test expects a 401, a staff
 * login intent and an unchanged room.
 */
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
import com.belleren.common.data.preferences.VicStaffSharePreferences
import com.belleren.common.presentation.base.dialog.CAlertDialog
import com.belleren.testing.Screens
import com.belleren.testing.Screens.waitForDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.belleren.chat.R as ChatR
import com.belleren.common.R as CommonR

/** The room's members screen, reached from the room's menu, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ChatMembersDetailTest {
    // a fresh backend for each test: adding and removing change the room's members
    @Before
    fun startBackend() = TestBackend.start()

    /**
     * Closes the chat sockets before stopping the backend, so no test leaves a socket open into
     * the next test's fresh server.
     */
    @After
    fun leave() {
        com.belleren.testing.ChatRun.closeSockets()
        TestBackend.stop()
    }

    private val backend get() = TestBackend.server.backend

    /**
     * Opens the first room, fires the show_members menu item through the activity shadow, waits
     * for the members fragment, and returns its list so callers can re-read it after later
     * changes.
     */
    private fun MainActivity.openMembers(): RecyclerView {
        openFirstRoom()
        shadowOf(this).clickMenuItem(ChatR.id.show_members)
        waitUntil("the members screen") { currentFragment() is ChatMembersDetailFragment }
        val list = findViewById<RecyclerView>(ChatR.id.rv_members)
        // Members load asynchronously after the fragment becomes current, so reading rows before
        // at least one exists would see an empty list.
        waitUntil("the members") { list.rowCount() > 0 }
        return list
    }

    /** Lê Minh (NV001) signed in on this phone's staff side: what a staff login stores (UsecaseSaveStaffInfo). */
    private fun staffSignedIn() {
        // The fields come from the backend's own staff login response, so the stored token is one
        // the backend accepts for the staff calls this screen makes.
        val staff = backend.staffLogin("NV001", "staff123")
        VicStaffSharePreferences(RuntimeEnvironment.getApplication()).apply {
            putStaffId(staff.get("id").asInt())
            putStaffWorkingId(staff.get("user_working_id").asText())
            putStaffName(staff.get("full_name").asText())
            putUserType(staff.get("user_type").asText())
            putStaffAuthToken(staff.get("token").asText())
        }
    }

    /** Room 1's member names on the server. */
    private fun serverMembers() = backend.members(backend.session(driverToken(), "driver"), 1).map { it.get("full_name").asText() }

    /** Taps the remove button of [name]'s row and confirms. */
    private fun MainActivity.remove(list: RecyclerView, name: String) {
        // RecyclerView children exist only after layout. first throws NoSuchElementException when
        // no laid-out row carries exactly this name.
        list.layOut()
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView?>(CommonR.id.tv_member_name)?.text?.toString() == name }
        row.findViewById<View>(CommonR.id.btn_kick_member).performClick()
        // The confirmation dialog must appear before removal. Its positive button is what actually
        // sends the request.
        assertEquals("Xác nhận", waitForDialog(this).first)
        Screens.shown(this, CAlertDialog::class.java)!!.requireView().findViewById<View>(CommonR.id.btn_positive).performClick()
    }

    /**
     * Returns every non-empty text of the laid-out rows in display order, section headers
     * included, so index comparisons reflect what the screen shows.
     */
    private fun RecyclerView.shownTexts(): List<String> {
        layOut()
        return (0 until childCount).flatMap { texts(getChildAt(it)) }
    }

    /**
     * Walks the view tree depth first and keeps only non-empty TextView texts, so blank labels
     * never shift the indexes used by the tests.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMembersScreenListsStaffAndDriversInTheirSections() {
        val main = openMainAsDriver()
        val shown = main.openMembers().shownTexts()
        // Headers are matched by prefix. indexOfFirst and indexOf return -1 when nothing matches,
        // which makes the related check false. For example, a missing drivers header gives
        // driversAt = -1, and any member index < -1 fails.
        val staffAt = shown.indexOfFirst { it.startsWith("Nhân viên") }
        val driversAt = shown.indexOfFirst { it.startsWith("Tài Xế") }
        // The message is the whole shown list, so a failure prints the actual order. The three
        // booleans check that the staff header precedes the first staff member, the second staff
        // member precedes the drivers header, and that header precedes the driver.
        assertEquals(shown.toString(), listOf(true, true, true), listOf(staffAt in 0 until shown.indexOf("Lê Minh"),
            shown.indexOf("Phạm Hoa") < driversAt, driversAt < shown.indexOf("Nguyễn Văn An")))
    }

    @Test
    fun removingAMemberAsksFirstThenTheServerDropsHerAndTheListRefreshes() {
        // Removal is a staff call, so a staff session is stored before the screen opens.
        staffSignedIn()
        val main = openMainAsDriver()
        val list = main.openMembers()
        main.remove(list, "Phạm Hoa")
        // The list refreshes asynchronously after the confirmed removal, so the test waits for the
        // row to disappear before asking the server.
        waitUntil("the refreshed list") { "Phạm Hoa" !in list.shownTexts() }
        assertEquals(listOf("Lê Minh", "Nguyễn Văn An"), serverMembers())
        assertTrue(list.shownTexts().containsAll(listOf("Lê Minh", "Nguyễn Văn An")))
    }

    @Test
    fun addingAStaffMemberSearchesThoseNotInTheRoomAndThePickJoinsTheList() {
        staffSignedIn()
        // A separate web session for the same staff account removes the member on the server
        // before the screen opens, so the add dialog has someone who is not in the room to find.
        val staff = backend.session(backend.staffLogin("NV001", "staff123").get("token").asText(), "web")
        val hoa = backend.members(staff, 1).first { it.get("full_name").asText() == "Phạm Hoa" }
        backend.removeMember(staff, 1, hoa.get("id").asInt()) // Phạm Hoa left the room earlier
        val main = openMainAsDriver()
        val list = main.openMembers()
        main.findViewById<View>(ChatR.id.btn_add_staff_member).performClick()
        waitUntil("the add dialog") { Screens.shown(main, AddChatMembersFragment::class.java) != null }
        val dialog = Screens.shown(main, AddChatMembersFragment::class.java)!!
        val found = dialog.requireView().findViewById<RecyclerView>(ChatR.id.rv_available_members)
        // The search runs on the text set here. Exactly one result is expected, because only the
        // removed member is outside the room.
        dialog.requireView().findViewById<TextView>(ChatR.id.edt_search_chat_member).text = "hoa"
        waitUntil("the search result") { found.rowCount() == 1 }
        // Lays out the result list so getChildAt(0) returns a bound row.
        found.layOut()
        assertEquals("Phạm Hoa", found.getChildAt(0).findViewById<TextView>(CommonR.id.tv_member_name).text.toString())
        found.getChildAt(0).findViewById<View>(CommonR.id.btn_add_member).performClick()
        waitUntil("the refreshed list") { "Phạm Hoa" in list.shownTexts() }
        // The member who joins is expected last in the server's list, after the two who stayed.
        assertEquals(listOf("Lê Minh", "Nguyễn Văn An", "Phạm Hoa"), serverMembers())
        // Picking a member also closes the add dialog.
        assertTrue(Screens.shown(main, AddChatMembersFragment::class.java) == null)
    }

    @Test
    fun withoutAStaffSessionTheStaffCallsAre401TheStaffLoginOpensAndNothingChanges() {
        // No staff session is stored in this test, so the staff calls have no staff token to send.
        val main = openMainAsDriver()
        val list = main.openMembers()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        main.remove(list, "Phạm Hoa")
        // peekNextStartedActivity does not consume the intent. The login intent is cleared next so
        // the check after the add tap sees only the intent started by that tap.
        waitUntil("the staff login") { app.peekNextStartedActivity()?.action == "com.belleren.staff.login.open" }
        app.clearNextStartedActivities()
        // The server's list keeps its seeded order, which proves the refused removal changed
        // nothing.
        assertEquals(listOf("Lê Minh", "Phạm Hoa", "Nguyễn Văn An"), serverMembers())
        assertTrue("Phạm Hoa" in list.shownTexts())

        main.findViewById<View>(ChatR.id.btn_add_staff_member).performClick()
        // The add flow's search fails the same way, surfacing the status in a toast before the
        // staff login opens again.
        waitUntil("the search's toast") { ShadowToast.getTextOfLatestToast()?.contains("401") == true }
        assertEquals("com.belleren.staff.login.open", app.nextStartedActivity?.action)
    }
}
