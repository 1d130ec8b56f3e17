/*
 * Covers password reset from the login screen under Robolectric against a stub backend started
 * once for the class. resetScreen launches the login activity, taps the button with the
 * btn_forgot_pasword id to reach the reset form, and types phone, password and repeat. A second
 * tap on that same id submits the form. The tests check the result dialog, a login on the backend
 * with the new password, and the inline error for an empty phone number.
 */
package com.belleren.login.presenter.forgotpassword

import android.view.View
import android.widget.Button
import com.belleren.login.R
import com.belleren.logistics.LoginActivity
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

/** Resetting a forgotten password, reached from the login screen, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
    }

    private fun resetScreen(phone: String, password: String, repeat: String): LoginActivity {
        val activity = Screens.launch(LoginActivity::class.java).get()
        activity.findViewById<View>(R.id.btn_forgot_pasword).performClick()
        // Lets the reset form come up before typing, so the typed text goes into its fields.
        Screens.idle()
        Screens.type(activity, R.id.edt_phone_number, phone)
        Screens.type(activity, R.id.edt_password, password)
        Screens.type(activity, R.id.edt_password_repeat, repeat)
        return activity
    }

    @Test
    fun driverSetsANewPasswordAndCanLogInWithIt() {
        val activity = resetScreen("0912345678", "654321", "654321")
        activity.findViewById<View>(R.id.btn_forgot_pasword).performClick()

        assertEquals("Khôi phục mật khẩu thành công", Screens.waitForDialog(activity).first)
        // Logging in on the backend with the new password succeeds for driver 1, which proves the
        // server stored it.
        assertEquals(1, TestBackend.server.backend.login("0912345678", "654321", "").get("id").asInt())
    }

    @Test
    fun unknownPhoneShowsTheResetFailureDialog() {
        val activity = resetScreen("0999999999", "654321", "654321")
        activity.findViewById<View>(R.id.btn_forgot_pasword).performClick()

        assertEquals("Khôi phục mật khẩu thất bại" to "Số điện thoại chưa được đăng ký", Screens.waitForDialog(activity))
    }

    @Test
    fun emptyPhoneShowsItsErrorAndKeepsResetDisabled() {
        val activity = resetScreen("0912", "654321", "654321")
        // The field is typed with a value first and then cleared, so validation runs on a change
        // to empty.
        Screens.type(activity, R.id.edt_phone_number, "")

        val phone = activity.findViewById<TextInputLayout>(R.id.edt_phone_number_wrapper)
        assertEquals(activity.getString(com.belleren.ui.R.string.error_invalid_phone_number), phone.error.toString())
        assertFalse(activity.findViewById<Button>(R.id.btn_forgot_pasword).isEnabled)
    }
}
