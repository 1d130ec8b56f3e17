package com.belleren.logistics

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belleren.common.data.preferences.VicDriverSharePreferences
import com.belleren.testing.Host
import com.belleren.testing.TestBackend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (not part of the test run): starts the stub backend, launches
 * SplashActivity as Android's launcher would, follows the activities the app starts, and prints the
 * activity in front with the texts of its screen. `-Dstart.login=PHONE:PASSWORD` first stores the
 * token of that driver's login, as a earlier login would have.
 *
 *     mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.login=0912345678:123456]
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
    }

    @Test
    fun start() {
        System.getProperty("start.login")?.split(":", limit = 2)?.let { (phone, password) ->
            val token = TestBackend.server.backend.login(phone, password, "").get("token").asText()
            VicDriverSharePreferences(RuntimeEnvironment.getApplication()).putDriverAuthToken(token)
        }
        Host.startFirebase()
        var front: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = shadowOf(front).nextStartedActivity
        while (next != null) {
            if (next.component == null) {
                // another app's screen (settings, dialer, store): the started intent is the result
                println("Started: $next")
                break
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            // Android reports the available network to the callbacks as they register in onCreate
            val controller = Robolectric.buildActivity(type, next).create()
            Host.networkUp()
            front = controller.start().postCreate(null).resume().visible().get()
            settle()
            next = shadowOf(front).nextStartedActivity
        }
        println("Activity in front: ${front.javaClass.name}")
        texts(front.window.decorView).forEach { println("  $it") }
    }

    private fun settle() {
        // lets the first requests to the backend answer and the screen render them
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf((view.text.ifEmpty { view.hint ?: "" }).toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }
}
