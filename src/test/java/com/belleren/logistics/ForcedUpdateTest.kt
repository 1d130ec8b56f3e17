/*
 * Runs the login screen and the main screen against a stub backend whose seeded config requires a
 * newer app, and checks that both end on the same blocking update dialog. The companion edits a
 * copy of the stub's seed JSON once for the class. It points the stub.seed property at that copy
 * only while TestBackend.start runs, then clears it. Each test brings its screen to the version
 * check and passes the activity to assertForcedUpdate. That helper checks the dialog's texts, that
 * it cannot be cancelled, and the intent its button starts.
 */
package com.belleren.logistics

import android.content.Intent
import android.view.View
import com.belleren.common.data.preferences.VicDriverSharePreferences
import com.belleren.common.presentation.base.activity.BaseActivity
import com.belleren.stubserver.StubServer
import com.belleren.testing.Screens
import com.belleren.testing.TestBackend
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A backend whose minimum app version is above this app's (13) refuses it; the open screen forces the update. */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateTest {
    companion object {
        private const val LINK = "https://play.google.com/store/apps/details?id=com.belleren.logistics"

        @JvmStatic @BeforeClass fun startBackend() {
            val seed = StubServer.seed() as ObjectNode
            (seed.get("config").get("version") as ObjectNode).put("min_version_code", 14)
            // deleteOnExit removes the temp seed only when the JVM exits, not after this class.
            val file = File.createTempFile("seed", ".json").apply { deleteOnExit() }
            file.writeText(seed.toString())
            System.setProperty("stub.seed", file.path)
            TestBackend.start()
            System.clearProperty("stub.seed")
        }

        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
    }

    /** The outdated-app dialog [activity] shows: not cancellable, and its button opens the link. */
    private fun assertForcedUpdate(activity: BaseActivity) {
        // The dialog comes only after the backend answers, so this polls until its view exists
        // before anything reads it.
        Screens.waitUntil { activity.commonDialog?.view != null }
        val dialog = activity.commonDialog!!
        assertEquals("Lỗi" to "Phiên bản ứng dụng đã cũ, vui lòng cập nhật phiên bản mới nhất", Screens.texts(dialog))
        assertFalse(dialog.isCancelable)
        // Each nextStartedActivity call removes the intent it returns, so this empties the queue.
        // The read after the click then sees only what the button started.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        dialog.requireView().findViewById<View>(com.belleren.common.R.id.btn_positive).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to LINK, opened.action to opened.dataString)
    }

    @Test
    fun loginScreenForcesTheUpdate() {
        val activity = Screens.launch(LoginActivity::class.java).get()
        Screens.type(activity, com.belleren.login.R.id.edt_phone_number, "0912345678")
        Screens.type(activity, com.belleren.login.R.id.edt_password, "123456")
        activity.findViewById<View>(com.belleren.login.R.id.btn_login).performClick()

        assertForcedUpdate(activity)
    }

    @Test
    fun mainScreenForcesTheUpdate() {
        // Logs in directly on the stub and stores the token. MainActivity then opens as a
        // logged-in driver without going through the login screen.
        val token = TestBackend.server.backend.login("0912345678", "123456", "").get("token").asText()
        VicDriverSharePreferences(RuntimeEnvironment.getApplication()).putDriverAuthToken(token)
        // the app comes back to the foreground with the network up
        val main = Screens.launch(MainActivity::class.java).pause().resume()
        assertForcedUpdate(main.get())
    }
}
