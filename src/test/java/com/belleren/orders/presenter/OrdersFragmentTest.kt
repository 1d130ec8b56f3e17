/*
 * Tests the orders tab in MainActivity against the test backend. Its companion also supplies
 * shared helpers for other screen tests. startMain logs a driver in, stores the token as the
 * splash would, and brings MainActivity up, reporting the network before start unless offline is
 * requested. waitFor polls by idling the main looper, and currentFragment and shownDialogMessage
 * find the visible destination and its newest dialog text. The tests read order cards from the
 * RecyclerView, drive the options menu, and check the intents the activity starts.
 */
package com.belleren.orders.presenter

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.belleren.common.data.preferences.VicDriverSharePreferences
import com.belleren.common.presentation.base.dialog.CAlertDialog
import com.belleren.logistics.MainActivity
import com.belleren.logistics.R
import com.belleren.testing.Host
import com.belleren.testing.TestBackend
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import com.belleren.common.R as CommonR
import com.belleren.orders.R as OrdersR

/** The orders tab of a driver with the orders feature, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class OrdersFragmentTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()

        /** MainActivity with the driver's stored token, as SplashActivity opens it; the network is up. */
        lateinit var token: String

        /**
         * Each call overwrites token, so afterwards it belongs to the driver just logged in.
         * create runs before the network is reported and start onward runs after it. With online
         * false the network is never reported, which the offline test relies on.
         */
        fun startMain(phone: String = "0912345678", password: String = "123456", online: Boolean = true): MainActivity {
            token = TestBackend.server.backend.login(phone, password, "").get("token").asText()
            val context: Context = RuntimeEnvironment.getApplication()
            VicDriverSharePreferences(context).putDriverAuthToken(token)
            val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).create()
            if (online) Host.networkUp()
            return controller.start().resume().visible().get()
        }

        /** The host reports a network with internet to the app's callbacks. */

        /** Idles the main looper until [done] holds, up to 10 s. */
        fun waitFor(done: () -> Boolean): Boolean {
            // Runs up to 100 rounds of idle, check and 100 ms sleep, then checks once more after
            // the loop, so a condition met during the final sleep still counts.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return true
                Thread.sleep(100)
            }
            return done()
        }

        fun MainActivity.currentFragment(): Fragment {
            val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // The primary navigation fragment is the destination currently shown; the non-null
            // assertion fails if none is set.
            return host.childFragmentManager.primaryNavigationFragment!!
        }

        /** The text of the dialog the screen shows, or null. */
        fun Fragment.shownDialogMessage(): String? = childFragmentManager.fragments.filterIsInstance<CAlertDialog>()
            .lastOrNull()?.view?.findViewById<TextView>(CommonR.id.tv_message)?.text?.toString()
    }

    private fun cards(main: MainActivity) = main.findViewById<RecyclerView>(OrdersR.id.rv_orders)

    /**
     * This only works for rows the RecyclerView has laid out; a position without a view holder
     * throws.
     */
    private fun card(main: MainActivity, position: Int): View = cards(main).findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun ordersListShowsTheInstantOrdersNewestFirst() {
        val main = startMain()
        // The test expects three orders for this driver, with the newest, DH0003, on the first
        // card.
        assertTrue(waitFor { (cards(main).adapter?.itemCount ?: 0) == 3 })
        val first = card(main, 0)
        assertEquals("DH0003", first.text(CommonR.id.tv_order_id_value))
        assertEquals("Đà Nẵng - Hà Nội", first.text(CommonR.id.tv_order_route_value))
        assertEquals("KCN Hòa Khánh", first.text(CommonR.id.tv_order_pick_up_address_value))
        assertEquals("Kho Long Biên", first.text(CommonR.id.tv_order_drop_address_value))
        assertEquals("Thép cuộn", first.text(CommonR.id.tv_order_product_type_value))
        assertEquals("Container 40 feet", first.text(CommonR.id.tv_transport_type_value))
        assertFalse(main.findViewById<View>(OrdersR.id.empty_view).isShown)
    }

    @Test
    fun offlineTheErrorShowsWithRetryAndRetryLoadsTheListOnceOnline() {
        // With no network reported, the load fails with a no-internet toast and a retry button. A
        // retry after networkUp loads all three cards and hides the button.
        val main = startMain(online = false)
        val retry = main.findViewById<View>(OrdersR.id.retry_button)
        assertTrue(waitFor { retry.isShown })
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Không có kết nối internet!"))
        Host.networkUp()
        retry.performClick()
        assertTrue(waitFor { cards(main).adapter?.itemCount == 3 })
        assertFalse(retry.isShown)
    }

    @Test
    fun searchFiltersByKeywordAndShowsTheEmptyStateThenRefreshClearsIt() {
        val main = startMain()
        assertTrue(waitFor { (cards(main).adapter?.itemCount ?: 0) == 3 })
        // Expanding the search item creates its SearchView, which setQuery then fills without
        // submitting.
        val search = shadowOf(main).optionsMenu.findItem(OrdersR.id.action_search)
        search.expandActionView()
        val searchView = search.actionView as SearchView
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500) // the user pauses before typing; the search collector starts with the menu
        searchView.setQuery("Cần Thơ", false)
        assertTrue(waitFor { cards(main).adapter?.itemCount == 1 })
        // Of the three orders, only DH0002 matches this keyword.
        assertEquals("DH0002", card(main, 0).text(CommonR.id.tv_order_id_value))

        searchView.setQuery("không có", false)
        assertTrue(waitFor { main.findViewById<View>(OrdersR.id.empty_view).isShown })
        // A keyword with no match shows the empty view with the keyword quoted in the warning, and
        // the retry button as well.
        assertEquals("Không tìm thấy kết quả cho từ khóa \"không có\"",
            main.findViewById<TextView>(OrdersR.id.tv_empty_list_warning).text.toString())
        assertTrue(main.findViewById<View>(OrdersR.id.retry_button).isShown)

        // Refresh from the menu drops the filter and brings back all three orders.
        shadowOf(main).clickMenuItem(OrdersR.id.action_refresh)
        assertTrue(waitFor { cards(main).adapter?.itemCount == 3 })
    }

    @Test
    fun carrierButtonsDialTheOrderContactAndFreeCallShowsTheNotice() {
        val main = startMain()
        assertTrue(waitFor { (cards(main).adapter?.itemCount ?: 0) == 3 })
        card(main, 0).findViewById<View>(CommonR.id.btn_call_via_viettel).performClick()
        // Each carrier button starts an ACTION_DIAL intent for the order's contact number.
        // nextStartedActivity hands out started intents one at a time, so each one is read right
        // after its click.
        var dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0961111222", dial.dataString)
        card(main, 0).findViewById<View>(CommonR.id.btn_call_via_mobiphone).performClick()
        dial = shadowOf(main).nextStartedActivity
        assertEquals("tel:0901111222", dial.dataString)

        // The free call button leads to a dialog whose text starts with the not-supported notice.
        card(main, 0).findViewById<View>(CommonR.id.btn_call_vic_staff).performClick()
        assertTrue(waitFor { main.currentFragment().shownDialogMessage() != null })
        assertTrue(main.currentFragment().shownDialogMessage()!!.startsWith("Tính năng Gọi điện miễn phí chưa được hỗ trợ"))
    }

    @Test
    fun chatButtonMakesTheOrderRoomAndOpensTheChatRoomScreen() {
        val main = startMain()
        assertTrue(waitFor { (cards(main).adapter?.itemCount ?: 0) == 3 })
        card(main, 0).findViewById<View>(CommonR.id.btn_chat_with_vic_staff).performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val detail = com.belleren.chat.R.id.chatroomDetailFragment
        assertTrue(waitFor { host.navController.currentDestination?.id == detail })
        val backend = TestBackend.server.backend
        // single() fails unless the backend holds exactly one room for DH0003, and that room's id
        // must be the groupId passed to the chat room screen.
        val room = backend.rooms(backend.session(token, "driver"), "DH0003", "", "").single()
        assertEquals(room.get("id").asInt(), host.navController.currentBackStackEntry!!.arguments!!.getInt("groupId"))
    }

    @Test
    fun ordersOffForTheDriverShowsTheUnsupportedPanelAndTheLiteMenu() {
        val prefs = VicDriverSharePreferences(RuntimeEnvironment.getApplication())
        // This driver has the orders feature off. The flag lands in preferences once the app has
        // loaded it, so the test waits for it before switching tabs.
        val main = startMain("0933333333", "333333")
        assertTrue(waitFor { !prefs.isOrdersFeatureNeeded() })
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.order_confirmation_graph
        val confirmation = com.belleren.orderconfirmation.R.id.ln_unsupported_screen
        assertTrue(waitFor { main.findViewById<View>(confirmation)?.isShown == true })
        assertFalse(main.findViewById<View>(com.belleren.orderconfirmation.R.id.edt_order_id).isShown)

        // A second MainActivity, built after the flag is stored, has neither the orders tab nor
        // the confirmation tab in its menu.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = next.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(null, tabs.menu.findItem(R.id.orders_graph))
        assertEquals(null, tabs.menu.findItem(R.id.order_confirmation_graph))
    }
}
