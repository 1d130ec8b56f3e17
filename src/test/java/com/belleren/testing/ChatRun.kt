package com.belleren.testing

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.belleren.common.data.preferences.VicDriverSharePreferences
import com.belleren.logistics.MainActivity
import com.belleren.logistics.R
import com.belleren.logistics.SplashActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

/** The chat tests' way through the app: the driver logged in, MainActivity as Splash opens it, bounded waits. */
object ChatRun {
    fun idle(ms: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Idles the main looper and sleeps, up to 10 s, until [done] holds. */
    fun waitUntil(what: String, seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        idle()
        assertTrue("timed out waiting for $what", done())
    }

    /** Android reports the network as available to every registered callback (ConnectionManager's among them). */
    fun networkUp() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetwork.newInstance(1)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
    }

    /** The driver 0912345678 logs in; Splash routes to MainActivity, which is started with that intent. */
    fun openMainAsDriver(): MainActivity {
        val token = TestBackend.server.backend.login("0912345678", "123456", "").get("token").asText()
        val context: Context = RuntimeEnvironment.getApplication()
        VicDriverSharePreferences(context).putDriverAuthToken(token)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
        networkUp()
        idle()
        return main
    }

    fun MainActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun MainActivity.currentFragment() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The chats tab, tapped as the driver taps it. */
    fun MainActivity.openChatsTab() {
        findViewById<View>(R.id.chats_graph).performClick()
        idle()
    }

    fun RecyclerView.rowCount() = adapter?.itemCount ?: 0

    /** Lays the list out and taps row [i]. */
    fun RecyclerView.tapRow(i: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle()
    }
}
