package com.belleren.testing

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belleren.common.data.preferences.VicDriverSharePreferences
import com.belleren.logistics.location_detector.ForegroundOnlyLocationService
import com.belleren.stubserver.Backend
import com.fasterxml.jackson.databind.node.ObjectNode
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** A driver signed in on the stub backend with the token stored as the login screen stores it. */
class DriverSession(phone: String = "0912345678", password: String = "123456") {
    val context: Context = RuntimeEnvironment.getApplication()
    val token: String = TestBackend.server.backend.login(phone, password, "").get("token").asText()
    val account: Backend.Account = TestBackend.server.backend.session(token, Backend.DRIVER)
    val pref = VicDriverSharePreferences(context)

    init {
        Host.startFirebase()
        pref.putDriverAuthToken(token)
    }

    /** The backend's stored record of this driver. */
    val data: ObjectNode get() = field(account, "data") as ObjectNode

    companion object {
        fun field(owner: Any, name: String): Any =
            owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!

        /** The activity created, the network announced, then started and resumed as Android does. */
        fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T = start(type, intent).get()

        /** As [launch], handing back the controller that drives the activity's lifecycle. */
        fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> {
            // Android hands a bound service's connection its component name and binder.
            val app = RuntimeEnvironment.getApplication()
            val location = Robolectric.buildService(ForegroundOnlyLocationService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, ForegroundOnlyLocationService::class.java), location.onBind(Intent()))
            val controller = Robolectric.buildActivity(type, intent).create()
            Host.networkUp()
            return controller.start().postCreate(null).resume().visible()
        }

        /** Idles the main looper until [done] holds, for up to 10 s of network. */
        fun waitUntil(done: () -> Boolean): Boolean {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return true
                Thread.sleep(100)
            }
            return false
        }

        /** Every fragment under [fm], child managers included. */
        fun allFragments(fm: FragmentManager): List<Fragment> =
            fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }
    }
}
