/*
 * Tests the login screen under Robolectric against a stub backend started once for the class.
 * loginScreen launches the login activity and types a phone number and password. The tests then
 * check a successful login, a wrong password and a malformed phone number. After a successful
 * login, the stored preferences and the server's record are checked. After a failed one, no
 * activity may start. Invalid input must show an inline error and keep the button disabled.
 */
package com.belleren.login.presenter.login

import android.content.Context
import android.view.View
import android.widget.Button
import com.belleren.common.data.preferences.VicDriverSharePreferences
import com.belleren.login.R
import com.belleren.logistics.LoginActivity
import com.belleren.logistics.MainActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login screen as the app opens it without a stored token, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
    }

    private fun loginScreen(phone: String, password: String): LoginActivity {
        val activity = Screens.launch(LoginActivity::class.java).get()
        Screens.type(activity, R.id.edt_phone_number, phone)
        Screens.type(activity, R.id.edt_password, password)
        return activity
    }

    @Test
    fun driverLogsInAndTheMainScreenOpens() {
        val activity = loginScreen("0912345678", "123456")
        // The push token is set before the tap so the login request carries it. The backend is
        // checked for that token below.
        Host.fcmToken("fcm-of-driver-1")
        activity.findViewById<View>(R.id.btn_login).performClick()

        // peekNextStartedActivity leaves the intent in place. nextStartedActivity on the next line
        // consumes it.
        Screens.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val context: Context = RuntimeEnvironment.getApplication()
        val pref = VicDriverSharePreferences(context)
        // The stored token resolves to driver 1 on the backend, so the app saved the server's real
        // token.
        assertEquals(1, TestBackend.server.backend.session(pref.getDriverAuthToken(), "driver").id)
        assertEquals("Nguyễn Văn An" to 1, pref.getDriverName() to pref.getDriverId())
        assertEquals("fcm-of-driver-1", TestBackend.server.backend.login("0912345678", "123456", "").get("fcm").asText())
    }

    @Test
    fun wrongPasswordShowsTheLoginFailureDialog() {
        val activity = loginScreen("0912345678", "654321")
        activity.findViewById<View>(R.id.btn_login).performClick()

        assertEquals("Đăng nhập thất bại" to "Mật khẩu không đúng", Screens.waitForDialog(activity))
        // A failed login must not start any activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun malformedPhoneShowsItsErrorAndKeepsLoginDisabled() {
        // A five-digit phone number fails validation before any request is sent.
        val activity = loginScreen("12345", "123456")

        val wrapper = activity.findViewById<TextInputLayout>(R.id.edt_phone_number_wrapper)
        assertEquals(activity.getString(com.belleren.ui.R.string.error_invalid_phone_number), wrapper.error.toString())
        assertFalse(activity.findViewById<Button>(R.id.btn_login).isEnabled)
    }
}
