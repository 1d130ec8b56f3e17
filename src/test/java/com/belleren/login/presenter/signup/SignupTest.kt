/*
 * Tests sign-up from the login screen under Robolectric against a stub backend started once for
 * the class. signupScreen opens the sign-up form from the login activity and fills in the phone
 * and both passwords. pickSupporter opens the supporter dialog, filters it to a single row and
 * taps that row. The tests check a successful sign-up on the backend, a duplicate phone number,
 * and mismatched passwords.
 */
package com.belleren.login.presenter.signup

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belleren.login.R
import com.belleren.logistics.LoginActivity
import com.belleren.testing.Host
import com.belleren.testing.Screens
import com.belleren.testing.TestBackend
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-up, reached from the login screen, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class SignupTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
    }

    private fun signupScreen(phone: String, password: String, repeat: String): LoginActivity {
        val activity = Screens.launch(LoginActivity::class.java).get()
        activity.findViewById<View>(R.id.btn_goto_signup).performClick()
        Screens.idle()
        Screens.type(activity, R.id.edt_phone_number, phone)
        Screens.type(activity, R.id.edt_password, password)
        Screens.type(activity, R.id.edt_password_repeat, repeat)
        return activity
    }

    /** Opens the supporter picker, filters it by [query] and picks the only row left. */
    private fun pickSupporter(activity: LoginActivity, query: String) {
        val signup = Screens.shown(activity, SignupFragment::class.java)!!
        // The picker shows the view model's supporters, so they must be loaded before it opens.
        Screens.waitUntil { signup.viewModel.viewState.value.allSupporters.isNotEmpty() }
        activity.findViewById<View>(R.id.edt_supporter).performClick()
        Screens.idle()
        val picker = Screens.shown(activity, PickupVicStaffDialog::class.java)!!
        val list = picker.requireView().findViewById<RecyclerView>(R.id.rv_supporters)
        // Both seeded supporters are listed before any filter is applied.
        assertEquals(2, list.adapter!!.itemCount)
        picker.requireView().findViewById<EditText>(R.id.edt_search_view).setText(query)
        Screens.waitUntil { list.adapter!!.itemCount == 1 }
        // The list gets a fixed 1000×1000 size and a layout so its first view holder exists to
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.idle()
    }

    @Test
    fun newDriverPicksASupporterAndSignsUp() {
        val activity = signupScreen("0976543210", "abcdef", "abcdef")
        Host.fcmToken("fcm-of-new-driver")
        pickSupporter(activity, "hoa")
        // Picking fills the field with the supporter's staff id rather than the name that was
        // searched for.
        assertEquals("NV002", activity.findViewById<EditText>(R.id.edt_supporter).text.toString())

        activity.findViewById<View>(R.id.btn_signup).performClick()

        assertEquals("Đăng kí thành công", Screens.waitForDialog(activity).first)
        // A backend login with the new credentials shows the server stored both the chosen
        // supporter and the push token.
        val driver = TestBackend.server.backend.login("0976543210", "abcdef", "")
        assertEquals("NV002", driver.get("supporter").asText())
        assertEquals("fcm-of-new-driver", driver.get("fcm").asText())
    }

    @Test
    fun registeredPhoneShowsTheSignupFailureDialog() {
        val activity = signupScreen("0912345678", "abcdef", "abcdef")
        // A supporter is picked so the form is valid, which leaves the already registered phone as
        // the only cause of failure.
        pickSupporter(activity, "NV001")
        activity.findViewById<View>(R.id.btn_signup).performClick()

        assertEquals("Đăng kí không thành công" to "Số điện thoại đã được đăng ký", Screens.waitForDialog(activity))
    }

    @Test
    fun passwordsThatDifferShowTheirErrorAndKeepSignupDisabled() {
        // The passwords differ only in their last character, yet that is enough to show the repeat
        // error and keep sign-up disabled.
        val activity = signupScreen("0987000111", "abcdef", "abcdeg")

        val repeat = activity.findViewById<TextInputLayout>(R.id.edt_password_repeat_wrapper)
        assertEquals(activity.getString(com.belleren.ui.R.string.error_confirm_password_doesnt_matches), repeat.error.toString())
        assertFalse(activity.findViewById<Button>(R.id.btn_signup).isEnabled)
    }
}
