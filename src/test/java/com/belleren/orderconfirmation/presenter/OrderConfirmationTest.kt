/*
 * Drives the order confirmation tab inside MainActivity. It reuses the launch, polling and dialog
 * helpers from OrdersFragmentTest's companion, which also holds the token of the driver that
 * startMain logged in. Each test switches the bottom navigation to the confirmation graph, types
 * an order id, and checks what the screen and the test backend then show. Dialogs are CAlertDialog
 * fragments in the current destination's child fragment manager, and they are read and clicked
 * through these helpers.
 */
package com.belleren.orderconfirmation.presenter

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belleren.common.presentation.base.dialog.CAlertDialog
import com.belleren.logistics.MainActivity
import com.belleren.logistics.R
import com.belleren.orders.presenter.OrdersFragmentTest.Companion.currentFragment
import com.belleren.orders.presenter.OrdersFragmentTest.Companion.shownDialogMessage
import com.belleren.orders.presenter.OrdersFragmentTest.Companion.startMain
import com.belleren.orders.presenter.OrdersFragmentTest.Companion.token
import com.belleren.orders.presenter.OrdersFragmentTest.Companion.waitFor
import com.belleren.testing.TestBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.belleren.common.R as CommonR
import com.belleren.orderconfirmation.R as ConfirmR

/** The order confirmation tab: find a receipt by order id, then sign it. */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmationTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
    }

    private fun openConfirmationTab(): MainActivity {
        val main = startMain()
        // Setting selectedItemId acts like a tap on the tab. The order id field becoming visible
        // shows that the destination has loaded.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.order_confirmation_graph
        assertTrue(waitFor { main.findViewById<View>(ConfirmR.id.edt_order_id)?.isShown == true })
        return main
    }

    /**
     * setText replaces the whole field content, so each call reaches the screen as one edit.
     */
    private fun MainActivity.type(text: String) = findViewById<EditText>(ConfirmR.id.edt_order_id).setText(text)

    private fun MainActivity.clickDialogPositive() {
        // The last CAlertDialog in the list is taken as the newest; last() throws if no dialog is
        // present.
        val dialog = currentFragment().childFragmentManager.fragments.filterIsInstance<CAlertDialog>().last()
        dialog.requireView().findViewById<View>(CommonR.id.btn_positive).performClick()
    }

    @Test
    fun anEmptyOrderIdShowsTheMessageAndAnUnknownOneTheNotFoundDialog() {
        val main = openConfirmationTab()
        val wrapper = main.findViewById<TextInputLayout>(ConfirmR.id.edt_order_id_wrapper)
        val search = main.findViewById<View>(ConfirmR.id.btn_search_order_by_id)
        // Typing and then clearing takes the field from filled to empty, after which the
        // required-field error is expected and search stays disabled.
        main.type("DH")
        main.type("")
        assertTrue(waitFor { wrapper.error?.toString() == "Vui lòng nhập mã đơn hàng" })
        assertFalse(search.isEnabled)

        // An id the backend does not know still enables search, but the lookup ends in the
        // not-found dialog.
        main.type("DH9999")
        assertTrue(waitFor { search.isEnabled })
        search.performClick()
        assertTrue(waitFor { main.currentFragment().shownDialogMessage() != null })
        assertEquals("Không tìm thấy đơn hàng, vui lòng thử lại với mã đơn hàng khác",
            main.currentFragment().shownDialogMessage())
    }

    @Test
    fun aFoundReceiptOpensTheSignScreenAndSigningConfirmsTheTransport() {
        val main = openConfirmationTab()
        main.type("DH0001")
        val search = main.findViewById<View>(ConfirmR.id.btn_search_order_by_id)
        assertTrue(waitFor { search.isEnabled })
        search.performClick()
        assertTrue(waitFor { main.findViewById<View>(ConfirmR.id.btn_receive_order)?.isShown == true })
        // Local helper that reads a TextView's text by id from the activity.
        fun shown(id: Int) = main.findViewById<TextView>(id).text.toString()
        assertEquals("BB0001", shown(ConfirmR.id.tv_order_id))
        assertEquals("Lê Minh", shown(ConfirmR.id.tv_order_creator_name))
        assertEquals("29C-123.45", shown(ConfirmR.id.tv_vehicle_number))
        assertEquals("Vietcombank", shown(ConfirmR.id.tv_deposit_account_bank))
        assertEquals("KCN Quang Minh, Mê Linh", shown(ConfirmR.id.tv_place_pickup))
        assertEquals("5.000.000", shown(ConfirmR.id.tv_final_fee))
        // Before signing, the received notice is hidden. After the confirm dialog's positive
        // button it shows, and the receive button hides.
        assertFalse(main.findViewById<View>(ConfirmR.id.tv_you_received_this_order).isShown)

        main.findViewById<View>(ConfirmR.id.btn_receive_order).performClick()
        assertTrue(waitFor { main.currentFragment().shownDialogMessage() != null })
        main.clickDialogPositive()
        assertTrue(waitFor { main.findViewById<View>(ConfirmR.id.tv_you_received_this_order).isShown })
        assertEquals("Bạn đã xác nhận vận chuyển đơn hàng DH0001", shown(ConfirmR.id.tv_you_received_this_order))
        assertFalse(main.findViewById<View>(ConfirmR.id.btn_receive_order).isShown)
        // The backend's receipt for DH0003's sibling DH0001 must now be marked received under this
        // driver's session.
        val backend = TestBackend.server.backend
        assertTrue(backend.receipt(backend.session(token, "driver"), "DH0001").get("received").asBoolean())
    }
}
