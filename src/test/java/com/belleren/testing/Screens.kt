package com.belleren.testing

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.belleren.common.R
import com.belleren.common.presentation.base.dialog.CAlertDialog
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the app's screens as a user would: typing, waiting, reading the shown common dialog. */
object Screens {
    /** Lets the main looper's clock run by [ms] (debounced text fields need 200 ms). */
    fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper while requests run on other threads, until [done] holds (at most 10 s). */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle(100)
            if (done()) return
            check(System.currentTimeMillis() < end) { "not reached within 10 s" }
            Thread.sleep(50)
        }
    }


    /**
     * Starts [type] as the device does: Firebase set up first (the manifest's FirebaseInitProvider,
     * which Robolectric does not run), the network up, the first frames and debounces let pass.
     */
    fun <T : FragmentActivity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> {
        Host.startFirebase()
        val activity = Robolectric.buildActivity(type, intent).setup()
        Host.networkUp()
        idle()
        return activity
    }

    fun type(activity: FragmentActivity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    fun <T : Fragment> shown(activity: FragmentActivity, type: Class<T>): T? =
        fragments(activity.supportFragmentManager).filterIsInstance(type).lastOrNull { it.isAdded && it.view != null }

    /** Title and message of the common alert dialog now shown, or null. */
    fun dialog(activity: FragmentActivity): Pair<String, String>? = shown(activity, CAlertDialog::class.java)?.let { texts(it) }

    fun texts(dialog: CAlertDialog): Pair<String, String> = dialog.requireView().let {
        it.findViewById<TextView>(R.id.tv_title).text.toString() to it.findViewById<TextView>(R.id.tv_message).text.toString()
    }

    fun waitForDialog(activity: FragmentActivity): Pair<String, String> {
        waitUntil { dialog(activity) != null }
        return dialog(activity)!!
    }
}
