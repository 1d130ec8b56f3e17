/*
 * Tests the profile tab of MainActivity against the test backend. It starts from a DriverSession
 * whose preferences get the orders feature turned off before DriverSession.launch opens the app.
 * Each test switches to the profile graph, finds ProfileFragment among all fragments, and drives
 * its buttons, the sign-out menu item and the CAlertDialog fragments they open. Some tests change
 * backend state directly, such as the version config or an ended session, to steer which branch
 * the screen takes. They then check started intents, stored preferences and the backend session.
 */
package com.belleren.profile.presenter.profile

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.belleren.common.presentation.base.dialog.CAlertDialog
import com.belleren.common.presentation.dialog.RateThisAppDialog
import com.belleren.logistics.MainActivity
import com.belleren.profile.R
import com.belleren.stubserver.Backend
import com.belleren.testing.DriverSession
import com.belleren.testing.DriverSession.Companion.allFragments
import com.belleren.testing.DriverSession.Companion.waitUntil
import com.belleren.testing.TestBackend
import com.belleren.testing.Screens
import com.belleren.testing.ChatRun.rowCount
import com.belleren.testing.ChatRun.tapRow
import com.belleren.profile.presenter.vic_contacts.ContactsFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fasterxml.jackson.databind.node.ObjectNode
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

/** The profile tab: profile, update check, rating, log out and staff contacts. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
    }

    /**
     * Set by openProfile; profile() and alert() read fragments from it, so openProfile must run
     * first.
     */
    private lateinit var main: MainActivity

    /** The driver's app opened on the profile tab. */
    private fun openProfile(session: DriverSession = DriverSession()): View {
        session.pref.putOrdersFeatureNeeded(false)
        main = DriverSession.launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(com.belleren.logistics.R.id.nav_view).selectedItemId =
            com.belleren.logistics.R.id.profile_graph
        assertTrue(waitUntil { profile()?.view != null })
        return profile()!!.requireView()
    }

    /**
     * firstOrNull gives null while no ProfileFragment is among the fragments, which waitUntil in
     * openProfile relies on.
     */
    private fun profile() = allFragments(main.supportFragmentManager).filterIsInstance<ProfileFragment>().firstOrNull()

    /**
     * A dialog counts only if it has a view and its window is showing, so dismissed dialogs still
     * held by a fragment manager are skipped.
     */
    private fun alert(): CAlertDialog? = allFragments(main.supportFragmentManager).filterIsInstance<CAlertDialog>()
        .firstOrNull { it.view != null && it.dialog?.isShowing == true }

    /**
     * Edits the version node of the backend's config in place, so the next update check reads the
     * new code.
     */
    private fun latestVersion(code: Int) =
        ((DriverSession.field(TestBackend.server.backend, "config") as ObjectNode).get("version") as ObjectNode).put("latest_version_code", code)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theProfileShowsTheDriverFromTheBackend() {
        val view = openProfile()
        assertTrue(waitUntil { view.text(R.id.tv_username) == "Nguyễn Văn An" })
        assertEquals("0912345678", view.text(R.id.tv_phone_number))
        assertTrue(view.text(R.id.tv_driver_id).contains("1"))
        // the driver from the server shows its plain id; the name has its own line
        assertTrue(waitUntil { view.text(R.id.tv_driver_id) == "TX001" })
        assertEquals("1", view.text(R.id.tv_supporter_code))
        // The shown version name must equal the installed package's versionName.
        assertEquals(main.packageManager.getPackageInfo(main.packageName, 0).versionName, view.text(R.id.tv_version_name))
    }

    @Test
    fun checkingForUpdateByHandSaysNewestOrShowsTheUpdateDialogWithTheStoreLink() {
        val view = openProfile()
        // A dialog may open on its own when the profile loads. It is dismissed so that later
        // alert() calls find only the dialog the test triggers.
        waitUntil { alert() != null }
        alert()?.dismiss()
        // With code 13 the check reports that the app is up to date, and with 14 it shows the
        // update dialog.
        latestVersion(13)
        view.findViewById<View>(R.id.btn_check_for_update).performClick()
        assertTrue(waitUntil { alert()?.let { it.requireView().text(com.belleren.common.R.id.tv_message).contains("phiên bản mới nhất") } == true })
        alert()!!.dismiss()

        latestVersion(14)
        view.findViewById<View>(R.id.btn_check_for_update).performClick()
        assertTrue(waitUntil { alert()?.let { it.requireView().text(com.belleren.common.R.id.tv_message).contains("phiên bản mới hơn") } == true })
        val dialog = alert()!!
        assertTrue(dialog.isCancelable) // 13 is outdated but not below the minimum, so not forced
        dialog.requireView().findViewById<View>(com.belleren.common.R.id.btn_positive).performClick()
        var opened: Intent? = shadowOf(main).nextStartedActivity
        // Other intents may have been started earlier, so started intents are drained until one
        // has data holding a store details link.
        while (opened != null && opened.data?.toString()?.contains("details?id=") != true) opened = shadowOf(main).nextStartedActivity
        assertTrue(opened != null)
    }

    @Test
    fun ratingByHandSendsTheFeedback() {
        val session = DriverSession()
        val view = openProfile(session)
        view.findViewById<View>(R.id.btn_rate_this_app).performClick()
        assertTrue(waitUntil { profile()!!.childFragmentManager.fragments.any { it is RateThisAppDialog && it.view != null } })
        val rate = profile()!!.childFragmentManager.fragments.filterIsInstance<RateThisAppDialog>().first().requireView()
        rate.findViewById<RatingBar>(com.belleren.common.R.id.rating_bar).rating = 1f
        rate.findViewById<TextView>(com.belleren.common.R.id.edt_user_feedback).text = "Hay bị treo"
        rate.findViewById<View>(com.belleren.common.R.id.btn_rate).performClick()
        // The backend records the feedback text and the rate_dialog_shown flag in the session
        // data, which is polled until both appear.
        assertTrue(waitUntil { session.data.path("feedback").any { it.asText() == "Hay bị treo" } })
        assertTrue(waitUntil { session.data.path("rate_dialog_shown").asBoolean() })
    }

    @Test
    fun loggingOutAfterConfirmingEndsTheSessionAndOpensLogin() {
        val session = DriverSession()
        openProfile(session)
        shadowOf(main).clickMenuItem(R.id.sign_out)
        assertTrue(waitUntil { alert() != null })
        alert()!!.requireView().findViewById<View>(com.belleren.common.R.id.btn_positive).performClick()
        // After confirming, the stored token is cleared and the backend no longer accepts the
        // session. The login action intent is then searched among the started intents, and the
        // activity must be finishing.
        assertTrue(waitUntil { session.pref.getDriverAuthToken().isEmpty() })
        assertTrue(runCatching { TestBackend.server.backend.session(session.token, Backend.DRIVER) }.isFailure)
        var opened: Intent? = shadowOf(main).nextStartedActivity
        while (opened != null && opened.action != "com.belleren.driver.login.open") opened = shadowOf(main).nextStartedActivity
        assertTrue(opened != null)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aLogoutWithoutNetworkKeepsTheDriverSignedIn() {
        val session = DriverSession()
        openProfile(session)
        val cm = main.getSystemService(ConnectivityManager::class.java)
        // Every registered network callback is told that the active network was lost, so the app
        // sees itself offline before the logout.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        shadowOf(main).clickMenuItem(R.id.sign_out)
        assertTrue(waitUntil { alert() != null })
        alert()!!.requireView().findViewById<View>(com.belleren.common.R.id.btn_positive).performClick()
        // This waits for a finish that must not come. After the wait, the token must still be
        // stored and the backend session must still be valid; the final session call throws if it
        // is not.
        waitUntil { main.isFinishing }
        assertEquals(session.token, session.pref.getDriverAuthToken())
        assertFalse(main.isFinishing)
        TestBackend.server.backend.session(session.token, Backend.DRIVER)
    }

    @Test
    fun aLogoutTheServerRefusesForAnEndedSessionOpensLoginButLeavesTheScreen() {
        val session = DriverSession()
        openProfile(session)
        waitUntil { alert() != null }
        alert()?.dismiss()
        // Ending the session on the backend first makes the app's logout call fail. The app still
        // clears the token and opens login, but the intent goes through the application, and this
        // activity stays open.
        TestBackend.server.backend.logout(session.token)
        shadowOf(main).clickMenuItem(R.id.sign_out)
        assertTrue(waitUntil { alert() != null })
        alert()!!.requireView().findViewById<View>(com.belleren.common.R.id.btn_positive).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence drains the application's started intents until one has the login
        // action.
        assertTrue(waitUntil { generateSequence { app.nextStartedActivity }.any { it.action == "com.belleren.driver.login.open" } })
        assertEquals("", session.pref.getDriverAuthToken())
        // The loading indicator becoming GONE shows that the failed request has finished on
        // screen.
        assertTrue(waitUntil { profile()!!.requireView().findViewById<View>(R.id.loading_indicator).visibility == View.GONE })
        assertFalse(main.isFinishing)
    }

    @Test
    fun theStaffContactsDialATappedNumberAfterConfirmingAndTheHotlineAtOnce() {
        val view = openProfile()
        waitUntil { alert() != null }
        alert()?.dismiss()
        view.findViewById<View>(R.id.btn_show_vic_contacts).performClick()
        // Screens.idle lets the navigation to the contacts screen settle before the screen is
        // polled for.
        Screens.idle(1000)
        assertTrue(waitUntil { Screens.shown(main, ContactsFragment::class.java) != null })
        val grid = Screens.shown(main, ContactsFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv_contacts)
        // The grid must hold four rows. Tapping row 1 shows a confirmation with that contact's
        // number, and dialling happens only after the positive button.
        assertTrue(waitUntil { grid.rowCount() == 4 })
        grid.tapRow(1)
        assertEquals("0901111222", Screens.waitForDialog(main).first)
        alert()!!.requireView().findViewById<View>(com.belleren.common.R.id.btn_positive).performClick()
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:0901111222", call.data.toString())
        val hotline = main.findViewById<TextView>(R.id.btn_hotline_1)
        // The hotline dials at once without a dialog. Its number is the button's own text, made
        // only of digits and spaces.
        hotline.performClick()
        val dialled = shadowOf(main).nextStartedActivity.data!!.schemeSpecificPart
        assertEquals(hotline.text.toString(), dialled)
        assertTrue(dialled, dialled.matches(Regex("[0-9 ]+")))
    }
}
