/*
 * Checks the background location flow of the main screen on a simulated device: GPS state, a last
 * known fix, and a geocoder that knows one address. openMain sets up WorkManager in test mode, a
 * logged-in driver who needs location, and a bound location service, and opens MainActivity.
 * answer then grants permissions one at a time, asserting the order in which the app asks for
 * them. The first test then runs the scheduled worker through WorkManager's test driver and polls
 * the stub account until the sent place appears. The second test goes through the GPS-off dialogs
 * to the system location settings.
 */
package com.belleren.logistics

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.belleren.common.data.preferences.VicDriverSharePreferences
import com.belleren.logistics.location_detector.ForegroundOnlyLocationService
import com.belleren.stubserver.stored
import com.belleren.testing.Host
import com.belleren.testing.TestBackend
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's geocoder for these tests: it knows one place. (Robolectric's own Geocoder shadow
 * keeps its results per instance, and the app makes a new Geocoder for each lookup.)
 */
@Implements(Geocoder::class)
class KnownPlaceGeocoder {
    /**
     * Kept in the companion so every Geocoder the app creates sees the same place; while it is
     * null every lookup returns an empty list.
     */
    companion object { var place: Address? = null }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, max: Int, listener: Geocoder.GeocodeListener) {
        // Calls the listener synchronously with the place if both coordinates are within 1e-3
        // degrees, capped at max. For example, a request at 21.0290 matches 21.0285 because the
        // difference is 0.0005.
        listener.onGeocode(listOfNotNull(place).filter {
            Math.abs(it.latitude - latitude) < 1e-3 && Math.abs(it.longitude - longitude) < 1e-3
        }.take(max).toMutableList())
    }
}

/** Background location: permissions in the app's order, the worker scheduled, and a run sends the device's place. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KnownPlaceGeocoder::class])
class LocationSyncTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(NotificationManager::class.java)

    /**
     * Runs every task queued on the main looper, so posted UI work finishes before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Fails unless the app's latest request was exactly this one permission. It then grants the
     * permission in the shadow app so later checks pass, and delivers the result directly because
     * Robolectric shows no system prompt. Idling afterwards lets the app make its next request.
     */
    private fun answer(main: MainActivity, permission: String, requestCode: Int) {
        assertEquals(permission, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(permission)
        main.onRequestPermissionsResult(requestCode, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
    }

    private val locations = app.getSystemService(LocationManager::class.java)
    private lateinit var token: String

    /** A logged-in driver whose profile needs location opens the app; GPS is [gpsOn]. */
    private fun openMain(gpsOn: Boolean): MainActivity {
        // Set before the activity exists so the screen reads this GPS state from its first start.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn)
        // Uses the app's own WorkManager configuration (the cast requires the application to
        // implement Configuration.Provider). getInstance and getTestDriver then return the test
        // WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, (app as Configuration.Provider).workManagerConfiguration)
        token = TestBackend.server.backend.login("0912345678", "123456", "").get("token").asText()
        VicDriverSharePreferences(app).apply { putDriverAuthToken(token); putLocationFeatureNeeded(true) }

        // Binding the former location service creates it, as Android does, and hands over its binder.
        val service = Robolectric.buildService(ForegroundOnlyLocationService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ForegroundOnlyLocationService::class.java), service.onBind(Intent()))

        // networkUp runs between create and start, after onCreate has registered the network
        // callbacks.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        Host.networkUp()
        val main = controller.start().resume().visible().get()
        idle()
        // Precondition for both tests: before any permission is granted, the location-off layout
        // is visible.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_location_is_off).visibility)
        return main
    }

    @Test
    fun driverNeedingLocationGrantsPermissionsAndTheWorkerSendsThePlace() {
        // The device: GPS on with a fix, and the geocoder knows the street.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // The fix is stamped with the current time.
            latitude = 21.0285; longitude = 105.8542; time = System.currentTimeMillis()
        })
        // The address uses the same coordinates as the fix so that KnownPlaceGeocoder's tolerance
        // check matches it.
        KnownPlaceGeocoder.place = Address(Locale.getDefault()).apply {
            latitude = 21.0285; longitude = 105.8542; setAddressLine(0, "1 Tràng Tiền, Hoàn Kiếm, Hà Nội")
        }
        val main = openMain(gpsOn = true)
        val off = main.findViewById<View>(R.id.layout_location_is_off)

        // Notification first; without location permissions syncing stops and says so on its channel.
        answer(main, Manifest.permission.POST_NOTIFICATIONS, MainActivity.REQUEST_CODE_FOR_POSTING_NOTIFICATION)
        // single() also asserts that exactly one notification is posted at this point.
        val stopped = shadowOf(notifications).allNotifications.single()
        assertEquals("VicChuXe_LocationSync", stopped.channelId)
        assertTrue(notifications.getNotificationChannel(stopped.channelId) != null)
        // GPS is on, so the foreground location permission, then the background one.
        answer(main, Manifest.permission.ACCESS_FINE_LOCATION, MainActivity.REQUEST_CODE_FOR_FOREGROUND_LOCATION)
        answer(main, Manifest.permission.ACCESS_BACKGROUND_LOCATION, MainActivity.REQUEST_CODE_FOR_BACKGROUND_LOCATION)

        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_location_is_processing).visibility)
        // Advances the main looper's clock by one second and runs the delayed tasks, which turns
        // the processing layout into the on layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_location_is_on).visibility)
        assertEquals(View.GONE, off.visibility)
        // Granting both location permissions removes the stopped-sync notification.
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("get_location_task").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // The unique work is periodic, repeating every 15 minutes (900000 ms).
        assertEquals(TimeUnit.MINUTES.toMillis(15), work.periodicityInfo!!.repeatIntervalMillis)

        // A run of the scheduled work, once its delay and network constraint are met.
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        // The test driver releases the network constraint and the initial delay, so the enqueued
        // work runs without waiting.
        driver.setAllConstraintsMet(work.id)
        driver.setInitialDelayMet(work.id)
        val account = TestBackend.server.backend.session(token, "driver")
        // Polls up to 100 times: idle runs main-looper tasks, and the 100 ms sleep gives
        // background threads time, for about ten seconds in all. Once the location is stored, the
        // remaining iterations do nothing.
        repeat(100) { if (account.stored("location").isMissingNode) { idle(); Thread.sleep(100) } }
        val sent = account.stored("location")
        // Compared with a 1e-4 tolerance, because the values go through the backend as JSON
        // doubles.
        assertEquals(21.0285, sent.get("lat").asDouble(), 1e-4)
        assertEquals(105.8542, sent.get("lng").asDouble(), 1e-4)
        assertEquals("1 Tràng Tiền, Hoàn Kiếm, Hà Nội", sent.get("address").asText())
    }

    private fun clickDialogOk() {
        // Clicks the positive button of the most recently shown dialog, then idles so the next
        // dialog or intent is posted.
        ShadowDialog.getLatestDialog().findViewById<View>(com.belleren.common.R.id.btn_positive).performClick()
        idle()
    }

    @Test
    fun gpsOffSendsTheDriverToLocationSettingsAndTurningItOnGoesOnWithThePermissions() {
        val main = openMain(gpsOn = false)
        answer(main, Manifest.permission.POST_NOTIFICATIONS, MainActivity.REQUEST_CODE_FOR_POSTING_NOTIFICATION)
        // "Location is off" dialog; without Google's enable dialog the app falls back to the settings one.
        clickDialogOk()
        clickDialogOk()
        // The second click, on the fallback dialog, is what starts the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).nextStartedActivity.action)

        // Turning GPS on while the screen is open is enough for the app to continue with the
        // fine-location request, without another resume.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        idle()
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
            shadowOf(main).lastRequestedPermission.requestedPermissions.single())
    }
}
