package com.belleren.chat.presenter.chat_detail

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.belleren.common.data.preferences.VicDriverSharePreferences
import com.belleren.common.domain.model.notification_arguments.ArgNewMessage
import com.belleren.common.domain.model.notification_arguments.NotificationType
import com.belleren.logistics.MainActivity
import com.belleren.logistics.R
import com.belleren.testing.TestBackend
import com.fasterxml.jackson.databind.JsonNode
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.time.Duration

/** Attachments and media in an open chat room, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class ChatMediaTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = TestBackend.start()
        @JvmStatic @AfterClass fun stopBackend() = TestBackend.stop()
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    @Before
    fun logIn() {
        token = TestBackend.server.backend.login("0912345678", "123456", "").get("token").asText()
        VicDriverSharePreferences(context).putDriverAuthToken(token)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
        )
    }

    private fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** The network is up: Android tells the registered callbacks of the active network. */
    private fun networkUp() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        shadowOf(connectivity).setActiveNetworkInfo(wifi)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /** Opens room 1 ("Nội bộ VIC") as a new-message notification opens it. */
    private fun openRoom(): Pair<MainActivity, ChatroomDetailFragment> {
        val intent = Intent(context, MainActivity::class.java)
            .putExtra(NotificationType.NEW_MESSAGE.name, ArgNewMessage("", 1, "Nội bộ VIC"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var screen: ChatroomDetailFragment? = null
        assertTrue(idleUntil { screen = host.childFragmentManager.primaryNavigationFragment as? ChatroomDetailFragment; screen != null })
        networkUp()
        return main to screen!!
    }

    private fun serverMessages(type: String): List<JsonNode> =
        TestBackend.server.backend.messages(TestBackend.server.backend.session(token, "driver"), 1, 0)
            .filter { it.get("type").asText() == type }

    private fun tempFile(name: String, size: Int) =
        File(context.cacheDir, name).apply { writeBytes(ByteArray(size) { it.toByte() }) }

    /** The picker's system screen hands back the chosen uri as Android would. */
    private fun answerStartedPicker(main: Activity, uri: Uri) {
        val started = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun imageFromTheGalleryIsUploadedAndShownAsTheServersMessage() {
        val (main, screen) = openRoom()
        screen.binding.btnCapture.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tiles = ShadowAlertDialog.getLatestAlertDialog()
        tiles.listView.performItemClick(null, 1, 1)
        val image = tempFile("photo.jpg", 2048)
        answerStartedPicker(main, Uri.fromFile(image))

        assertTrue(idleUntil { serverMessages("image").isNotEmpty() })
        val sent = serverMessages("image").single()
        assertEquals(2048, sent.get("size").asInt())
        assertTrue(idleUntil { screen.adapter.snapshot().any { it != null && it.messageId == sent.get("message_id").asText() && it.url.isNotEmpty() } })
    }
}
