package com.belleren.testing

import android.content.Context
import android.net.ConnectivityManager
import com.google.firebase.FirebaseApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the phone does for the app that Robolectric leaves out: Firebase's init provider runs at
 * start, and the network callbacks that the app registered hear that the network is up.
 */
object Host {
    fun startFirebase() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    }

    fun networkUp() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork ?: return
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
    }
}
