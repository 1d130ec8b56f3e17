/*
 * Drives the cities tab of the main screen under Robolectric against a stub backend that is
 * started once for the whole class. Server state therefore carries over between tests. The first
 * two tests each change a different list, and the third uses its own driver account. Each picker
 * test opens a dialog fragment hosted by the current fragment, searches it down to one row, checks
 * that row and saves. It then verifies the chips, the count text, the snackbar and the server's
 * isRegistered flags. open and choose are separate steps so the third test can recreate the
 * activity between them.
 */
package com.belleren.contacts.presenter

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belleren.logistics.MainActivity
import com.belleren.logistics.R
import com.belleren.orders.presenter.OrdersFragmentTest.Companion.currentFragment
import com.belleren.orders.presenter.OrdersFragmentTest.Companion.startMain
import com.belleren.orders.presenter.OrdersFragmentTest.Companion.token
import com.belleren.orders.presenter.OrdersFragmentTest.Companion.waitFor
import com.belleren.testing.DriverSession
import com.belleren.testing.TestBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.ChipGroup
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.belleren.common.R as CommonR
import com.belleren.contacts.R as ContactsR

/** The cities tab: the registered cities and vehicle types, and their pickers. */
@RunWith(RobolectricTestRunner::class)
class CitiesFragmentTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
    }

    /**
     * Switches the bottom navigation to the cities graph and waits until the given chip group
     * shows exactly one chip, the registration the driver starts with.
     */
    private fun openCitiesTab(chips: Int): MainActivity {
        val main = startMain()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.cities_graph
        assertTrue(waitFor { main.findViewById<ChipGroup>(chips)?.childCount == 1 })
        return main
    }

    /**
     * Returns the chip texts in the order the group holds them.
     */
    private fun MainActivity.chips(id: Int) = findViewById<ChipGroup>(id).let { group ->
        (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns null when no snackbar is shown.
     */
    private fun MainActivity.snackbarText() =
        window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** Opens a picker, searches, checks the one row shown and saves. */
    private fun MainActivity.pick(button: Int, search: Int, list: Int, check: Int, query: String) {
        open(button)
        choose(search, list, check, query)
    }

    private fun MainActivity.open(button: Int) {
        findViewById<View>(button).performClick()
        // Waits until a dialog fragment among the current fragment's children has a view, meaning
        // the picker is on screen.
        assertTrue(waitFor { currentFragment().childFragmentManager.fragments.any { it is DialogFragment && it.view != null } })
    }

    private fun MainActivity.choose(search: Int, list: Int, check: Int, query: String) {
        // Takes the last dialog fragment added to the current fragment.
        val dialog = currentFragment().childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        dialog.findViewById<EditText>(search).setText(query)
        val rows = dialog.findViewById<RecyclerView>(list)
        // Waits until the search leaves one row and that row has a bound view holder, so the click
        // below lands on it.
        assertTrue(waitFor { rows.adapter?.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null })
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The saved selection is the checked state, so the row's checkbox must show checked before
        // save is pressed.
        assertTrue(waitFor { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<CheckBox>(check)?.isChecked == true })
        dialog.findViewById<View>(ContactsR.id.btn_save_settings).performClick()
    }

    @Test
    fun citiesShowAsChipsAndThePickerSavesTheCheckedCity() {
        val main = openCitiesTab(ContactsR.id.cg_register_cities)
        assertEquals(listOf("Hà Nội"), main.chips(ContactsR.id.cg_register_cities))
        assertEquals("Đã đăng ký 1 tỉnh thành", main.text(ContactsR.id.tv_registered_cities_qty))

        main.pick(ContactsR.id.btn_update_cities, ContactsR.id.edt_search_city, ContactsR.id.rv_cities, CommonR.id.cb_city, "da nang")
        // the city registered before stays, though the search hid it
        assertTrue(waitFor { main.chips(ContactsR.id.cg_register_cities) == listOf("Hà Nội", "Đà Nẵng") })
        assertEquals("Đã đăng ký 2 tỉnh thành", main.text(ContactsR.id.tv_registered_cities_qty))
        assertTrue(waitFor { main.snackbarText() == "Cập nhật danh sách thành phố thành công!" })
        val backend = TestBackend.server.backend
        // path yields a missing node for rows without isRegistered, and asBoolean on it is false,
        // so those rows count as unregistered.
        val registered = backend.cities(backend.session(token, "driver")).filter { it.path("isRegistered").asBoolean() }
        // The server's list still holds both registrations, city 1 and city 3.
        assertEquals(listOf(1, 3), registered.map { it.get("id").asInt() })
    }

    @Test
    fun vehicleTypesShowAsChipsAndThePickerSavesTheCheckedType() {
        val main = openCitiesTab(ContactsR.id.cg_register_vehicles)
        assertEquals(listOf("Xe tải 1.25 tấn"), main.chips(ContactsR.id.cg_register_vehicles))
        assertEquals("Đã đăng ký 1 loại xe", main.text(ContactsR.id.tv_registered_vehicles_qty))

        main.pick(ContactsR.id.btn_update_vehicles, ContactsR.id.edt_search_vehicles, ContactsR.id.rv_vehicles, CommonR.id.cb_vehicle, "40 feet")
        // The new type is added after the one already registered.
        assertTrue(waitFor { main.chips(ContactsR.id.cg_register_vehicles) == listOf("Xe tải 1.25 tấn", "Container 40 feet") })
        assertTrue(waitFor { main.snackbarText() == "Cập nhật danh sách loại phương tiện thành công!" })
        val backend = TestBackend.server.backend
        val registered = backend.vehicles(backend.session(token, "driver")).filter { it.path("isRegistered").asBoolean() }
        // The server keeps both vehicle types in the same order as the chips.
        assertEquals(listOf("Xe tải 1.25 tấn", "Container 40 feet"), registered.map { it.get("name").asText() })
    }

    @Test
    fun aPickerOpenWhileTheScreenTurnsSavesTheCheckedRowAfterwards() {
        // A second driver account keeps this test clear of the registrations the other tests make
        // on the shared backend.
        val session = DriverSession("0987654321", "654321")
        // the flags as the login stores them for this driver, so the screen turns as it started
        session.pref.putOrdersFeatureNeeded(true)
        session.pref.putLocationFeatureNeeded(false)
        val screen = DriverSession.start(MainActivity::class.java)
        screen.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.cities_graph
        // Both lists must be loaded before a picker opens, otherwise the search would have no rows
        // to filter.
        assertTrue(waitFor { (screen.get().currentFragment() as? CitiesFragment)?.viewModel?.viewState?.value?.let { it.allCities.isNotEmpty() && it.allVehicles.isNotEmpty() } == true })

        screen.get().open(ContactsR.id.btn_update_cities)
        // Recreates the activity with the picker open. choose then works on the restored dialog,
        // proving it still saves after the screen turns.
        screen.recreate()
        screen.get().choose(ContactsR.id.edt_search_city, ContactsR.id.rv_cities, CommonR.id.cb_city, "hai phong")
        screen.get().open(ContactsR.id.btn_update_vehicles)
        screen.recreate()
        screen.get().choose(ContactsR.id.edt_search_vehicles, ContactsR.id.rv_vehicles, CommonR.id.cb_vehicle, "tai 5")

        val backend = TestBackend.server.backend
        // The save is asynchronous, so the server is polled. Exactly one registered vehicle and
        // city 4 are expected for this account, the ones picked here.
        assertTrue(waitFor { backend.vehicles(session.account).filter { it.path("isRegistered").asBoolean() }.map { it.get("name").asText() } == listOf("Xe tải 5 tấn") })
        assertEquals(listOf(4), backend.cities(session.account).filter { it.path("isRegistered").asBoolean() }.map { it.get("id").asInt() })
    }
}
