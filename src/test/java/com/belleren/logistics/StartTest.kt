/*
 * Drives the real launch path under Robolectric: each test builds SplashActivity, takes the intent
 * it started, and feeds that same intent to the next activity, so routing is checked from end to
 * end. The test backend is started once for the class and stopped after it. The token test logs in
 * against it and stores the token in preferences before the splash is built, because the splash
 * reads the token during setup.
 */
package com.belleren.logistics

import android.content.Context
import android.view.View
import com.belleren.common.data.preferences.VicDriverSharePreferences
import com.belleren.testing.TestBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The app starts as Android starts it: SplashActivity routes on the stored driver token. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
    }

    /**
     * setup runs create through resume, so the routing decision is already made. The helper fails
     * unless exactly the expected class was started and the splash finished itself, and then hands
     * the started intent on.
     */
    private fun splashRoutesTo(expected: Class<*>): android.content.Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(expected.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        return next
    }

    @Test
    fun withoutStoredTokenTheLoginScreenShows() {
        val intent = splashRoutesTo(LoginActivity::class.java)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // Idling the main looper runs the work posted during setup before the view is checked.
        ShadowLooper.idleMainLooper()
        val phone = login.findViewById<View>(com.belleren.login.R.id.edt_phone_number)
        assertTrue(phone.isShown)
    }

    @Test
    fun withStoredTokenTheMainScreenShowsItsTabs() {
        val token = TestBackend.server.backend.login("0912345678", "123456", "").get("token").asText()
        val context: Context = RuntimeEnvironment.getApplication()
        VicDriverSharePreferences(context).putDriverAuthToken(token)

        val intent = splashRoutesTo(MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val tabs = main.findViewById<BottomNavigationView>(R.id.nav_view)
        assertTrue(tabs.menu.size() >= 2)
    }
}
