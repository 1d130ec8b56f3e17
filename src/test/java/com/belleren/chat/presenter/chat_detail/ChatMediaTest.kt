/*
 * Runs the chat room screen under Robolectric against a stub backend that is started once for the
 * whole class. The tests check that picked, captured, recorded and shared media reach the server
 * as messages, and that tapping message bubbles opens the right player, viewer or file. Each test
 * first logs in, stores the token where the app reads it, and opens room 1 through a new-message
 * notification intent. Loading and uploads finish later, so idleUntil advances the main looper in
 * steps until a condition holds. Assertions then read the stored messages back through
 * serverMessages. Results from pickers and the capture screen are handed back to the activity by
 * hand through shadows.
 */
package com.belleren.chat.presenter.chat_detail

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import android.media.MediaRecorder
import android.view.MotionEvent
import android.webkit.MimeTypeMap
import androidx.viewpager2.widget.ViewPager2
import com.belleren.chat.presenter.chatroom_picker_driver.DriverGroupPickerFragment
import com.belleren.common.presentation.base.dialog.CAlertDialog
import com.belleren.record_audio.player.PlayAudioDialog
import com.belleren.record_audio.record.RecordAudioDialog
import com.dalbera.demo.camerax.CameraActivity
import com.dalbera.demo.camerax.R as CameraR
import com.dalbera.demo.camerax.adapter.Media
import com.dalbera.demo.camerax.databinding.FragmentCameraBinding
import com.dalbera.demo.camerax.databinding.FragmentPreviewBinding
import com.dalbera.demo.camerax.fragments.PreviewFragment
import com.dalbera.demo.camerax.fragments.PreviewFragmentArgs
import com.dalbera.demo.camerax.fragments.VideoFragmentDirections
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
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

    /**
     * This is a getter and not a stored value, because Robolectric gives each test a new
     * application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    @Before
    fun logIn() {
        // Each test gets a fresh token from the stub backend. It is saved in the driver
        // preferences before MainActivity starts.
        token = TestBackend.server.backend.login("0912345678", "123456", "").get("token").asText()
        VicDriverSharePreferences(context).putDriverAuthToken(token)
        // Granting these permissions up front lets the album, camera and recorder paths run
        // without waiting on a permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
        )
    }

    /**
     * Each round alternates 50 ms of main-looper time with 50 ms of real sleep, so work on other
     * threads can post its results. After the deadline, done() is checked one last time, so a
     * condition met during the final round still counts.
     */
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
        // Sets the private type name, so getTypeName on this info reports WIFI.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        shadowOf(connectivity).setActiveNetworkInfo(wifi)
        // Calls onAvailable on each callback registered so far. Callbacks registered after this
        // call are not told.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /** Starts MainActivity with the network up from its creation on. */
    private fun startMain(intent: Intent): MainActivity {
        // Only create runs before networkUp, so callbacks registered during onCreate hear about
        // the network before start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        networkUp()
        return controller.start().postCreate(null).resume().visible().get()
    }

    /** Opens room 1 ("Nội bộ VIC") as a new-message notification opens it. */
    private fun openRoom(): Pair<MainActivity, ChatroomDetailFragment> {
        val intent = Intent(context, MainActivity::class.java)
            .putExtra(NotificationType.NEW_MESSAGE.name, ArgNewMessage("", 1, "Nội bộ VIC"))
        val main = startMain(intent)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var screen: ChatroomDetailFragment? = null
        // Polls until the nav host's primary fragment is the room screen, and captures it in the
        // closure variable.
        assertTrue(idleUntil { screen = host.childFragmentManager.primaryNavigationFragment as? ChatroomDetailFragment; screen != null })
        return main to screen!!
    }

    /**
     * Reads room 1 from the backend with a driver session and keeps only the messages whose type
     * field equals type.
     */
    private fun serverMessages(type: String): List<JsonNode> =
        TestBackend.server.backend.messages(TestBackend.server.backend.session(token, "driver"), 1, 0)
            .filter { it.get("type").asText() == type }

    /**
     * Writes size bytes counting up from 0 under filesDir/picked. The values wrap from 127 to
     * -128, so a size of 3 gives the bytes 0, 1, 2.
     */
    private fun tempFile(name: String, size: Int) =
        File(context.filesDir, "picked").apply { mkdirs() }.resolve(name).apply { writeBytes(ByteArray(size) { it.toByte() }) }

    /**
     * Uploads straight to the backend, so the room already holds the message when it opens. The
     * random UUID is returned so the test can find that message in the adapter.
     */
    private fun seedMessage(type: String, name: String, size: Int): String {
        val backend = TestBackend.server.backend
        val id = java.util.UUID.randomUUID().toString()
        backend.upload(backend.session(token, "driver"), 1, type, id, name, ByteArray(size))
        return id
    }

    /** Clicks the view `viewId` of the bubble of the message `messageId` in the open room. */
    private fun clickBubble(screen: ChatroomDetailFragment, messageId: String, viewId: Int) {
        var position = -1
        // Waits until the adapter's snapshot holds the message, because items are loaded
        // asynchronously.
        assertTrue(idleUntil { position = screen.adapter.snapshot().indexOfFirst { it?.messageId == messageId }; position >= 0 })
        screen.binding.rvChatDetail.scrollToPosition(position)
        var holder: androidx.recyclerview.widget.RecyclerView.ViewHolder? = null
        // scrollToPosition only takes effect at the next layout pass, so the test polls until a
        // holder is bound at that position.
        assertTrue(idleUntil { holder = screen.binding.rvChatDetail.findViewHolderForAdapterPosition(position); holder != null })
        holder!!.itemView.findViewById<android.view.View>(viewId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified T> shown(screen: ChatroomDetailFragment): T {
        var dialog: T? = null
        // T is reified so that filterIsInstance can test the type at run time. The first matching
        // child fragment wins.
        assertTrue(idleUntil { dialog = screen.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); dialog != null })
        return dialog!!
    }

    /** Taps the picker button and the picker's tile `tile` (0 camera, 1 album). */
    private fun openPickerTile(screen: ChatroomDetailFragment, tile: Int) {
        screen.binding.btnCapture.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicks entry tile in the most recent alert dialog's list, after the looper has shown
        // that dialog.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, tile, tile.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The picker's system screen hands back the chosen uri as Android would. */
    private fun answerStartedPicker(main: Activity, uri: Uri) {
        // Answers the next recorded for-result start with RESULT_OK and the uri as its data.
        val started = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun imageFromTheGalleryIsUploadedAndShownAsTheServersMessage() {
        val (main, screen) = openRoom()
        openPickerTile(screen, 1)
        answerStartedPicker(main, Uri.fromFile(tempFile("photo.jpg", 2048)))

        assertTrue(idleUntil { serverMessages("image").isNotEmpty() })
        // single() also asserts that exactly one image message exists.
        val sent = serverMessages("image").single()
        assertEquals(2048, sent.get("size").asInt())
        // The message counts as shown once the local list has an item with the server's id and a
        // non-empty url.
        assertTrue(idleUntil { screen.adapter.snapshot().any { it != null && it.messageId == sent.get("message_id").asText() && it.url.isNotEmpty() } })
    }

    @Test
    fun pickedVideosGoSmallThroughChatFilesAndLargeThroughTheUploadService() {
        // Maps mp4 to video/mp4, so the picked .mp4 files resolve to a video type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        val (main, screen) = openRoom()
        openPickerTile(screen, 1)
        answerStartedPicker(main, Uri.fromFile(tempFile("small.mp4", 4096)))
        assertTrue(idleUntil { serverMessages("video").size == 1 })

        openPickerTile(screen, 1)
        // 11 × 1024 × 1024 = 11 534 336 bytes is the large case. The longer 20 s wait leaves time
        // for the upload service.
        answerStartedPicker(main, Uri.fromFile(tempFile("large.mp4", 11 * 1024 * 1024)))
        assertTrue(idleUntil(20_000) { serverMessages("video").size == 2 })
        // The server lists the newest message first, so the large upload, sent second, comes
        // before the 4096-byte one.
        assertEquals(listOf(11 * 1024 * 1024, 4096), serverMessages("video").map { it.get("size").asInt() })

        // Over 100 MB a picked video is refused with the dialog.
        val huge = tempFile("huge.mp4", 0).also { java.io.RandomAccessFile(it, "rw").use { f -> f.setLength(101L * 1024 * 1024) } }
        // setLength above made a 101 MiB file (105 906 176 bytes), just over the limit, without
        // writing its content.
        openPickerTile(screen, 1)
        answerStartedPicker(main, Uri.fromFile(huge))
        // The refusal happens locally, so a short wait is enough. The count below confirms that
        // nothing new was uploaded.
        assertTrue(idleUntil(2000) { screen.childFragmentManager.fragments.any { it is CAlertDialog } })
        assertEquals(2, serverMessages("video").size)
    }

    /** Taps the camera tile and starts the capture screen that it asks for, as Android would. */
    private fun openCaptureScreen(main: MainActivity, screen: ChatroomDetailFragment): Pair<Intent, CameraActivity> {
        openPickerTile(screen, 0)
        // The camera tile must start CameraActivity for a result. The intent is kept so that
        // request can be answered later.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CameraActivity::class.java.name, request.component!!.className)
        // The capture activity is built separately from this intent, and its result never reaches
        // main by itself, so the tests forward it with receiveResult.
        return request to Robolectric.buildActivity(CameraActivity::class.java, request).setup().get()
    }

    private fun cameraHost(camera: CameraActivity) =
        camera.supportFragmentManager.findFragmentById(CameraR.id.fragmentNavHost) as NavHostFragment

    private fun cameraNav(camera: CameraActivity) = cameraHost(camera).navController

    private fun previewScreen(camera: CameraActivity): FragmentPreviewBinding {
        var preview: PreviewFragment? = null
        // Waits for the preview to be the primary fragment and to have a view before binding to
        // it.
        assertTrue(idleUntil { preview = cameraHost(camera).childFragmentManager.primaryNavigationFragment as? PreviewFragment; preview?.view != null })
        return FragmentPreviewBinding.bind(preview!!.requireView())
    }

    @Test
    fun cameraTileLeadsThroughTheCaptureScreensToAPhotoOrVideoSentInTheRoom() {
        val (main, screen) = openRoom()
        // No camera device here: CameraX finds none, the capture screen answers RESULT_CANCELED and the room says so.
        val (request, noCamera) = openCaptureScreen(main, screen)
        // The capture screen finishes itself once it finds no camera.
        assertTrue(idleUntil { noCamera.isFinishing })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noCamera).resultCode)
        // Forwards the capture screen's result code and intent to the room, as the system would.
        shadowOf(main).receiveResult(request, shadowOf(noCamera).resultCode, shadowOf(noCamera).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Có lỗi khi chụp ảnh / quay video. Vui lòng thử lại sau.", ShadowToast.getTextOfLatestToast())

        // The photo step hands its file on to the preview; delete drops it and returns to capturing.
        val (photoRequest, photoCamera) = openCaptureScreen(main, screen)
        val discarded = tempFile("discarded.jpg", 500)
        // Goes straight to the preview with a file the test wrote, marked as a photo (isVideo
        // false).
        cameraNav(photoCamera).navigate(CameraR.id.action_camera_to_preview, PreviewFragmentArgs.Builder(Media(Uri.fromFile(discarded), false)).build().toBundle())
        previewScreen(photoCamera).fabActionDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Delete must remove the file from disk, not only leave the preview.
        assertTrue(!discarded.exists())
        assertEquals(CameraR.id.cameraFragment, cameraNav(photoCamera).currentDestination!!.id)
        // Send answers with the photo, which the room uploads as an image message.
        cameraNav(photoCamera).navigate(CameraR.id.action_camera_to_preview, PreviewFragmentArgs.Builder(Media(Uri.fromFile(tempFile("captured.jpg", 1000)), false)).build().toBundle())
        previewScreen(photoCamera).fabActionSend.performClick()
        // Send has to set RESULT_OK before the result is forwarded.
        assertEquals(Activity.RESULT_OK, shadowOf(photoCamera).resultCode)
        shadowOf(main).receiveResult(photoRequest, shadowOf(photoCamera).resultCode, shadowOf(photoCamera).resultIntent)
        // The room uploads the photo under the file's own name.
        assertTrue(idleUntil { serverMessages("image").any { it.get("file_name").asText() == "captured.jpg" } })

        // The video step (reached from the photo step) hands its recording on; it is sent as a video message.
        val (videoRequest, videoCamera) = openCaptureScreen(main, screen)
        // The capture screen opens on the photo step, and that step's button switches to video.
        val photoStep = cameraHost(videoCamera).childFragmentManager.primaryNavigationFragment!!
        FragmentCameraBinding.bind(photoStep.requireView()).btnSwitchToCaptureVideo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CameraR.id.videoFragment, cameraNav(videoCamera).currentDestination!!.id)
        // Reaches the preview through the video step's own action, with isVideo set to true.
        cameraNav(videoCamera).navigate(VideoFragmentDirections.actionVideoToPreview(Media(Uri.fromFile(tempFile("captured.mp4", 3000)), true)))
        previewScreen(videoCamera).fabActionSend.performClick()
        shadowOf(main).receiveResult(videoRequest, shadowOf(videoCamera).resultCode, shadowOf(videoCamera).resultIntent)
        assertTrue(idleUntil { serverMessages("video").any { it.get("file_name").asText() == "captured.mp4" } })
    }

    @Test
    fun pickedDocumentIsSentAsAFileMessageAndAnOversizedOneShowsTheDialog() {
        val (main, screen) = openRoom()
        // The attach button opens the picker directly, with no tile dialog in between.
        screen.binding.btnAttach.performClick()
        answerStartedPicker(main, Uri.fromFile(tempFile("report.pdf", 3000)))
        assertTrue(idleUntil { serverMessages("file").any { it.get("file_name").asText() == "report.pdf" && it.get("size").asInt() == 3000 } })

        screen.binding.btnAttach.performClick()
        // 6 × 1024 × 1024 = 6 291 456 bytes is the oversized case. A dialog appears, and the file
        // count stays at 1.
        answerStartedPicker(main, Uri.fromFile(tempFile("big.pdf", 6 * 1024 * 1024)))
        val dialog = shown<CAlertDialog>(screen)
        assertTrue(idleUntil { dialog.requireDialog().isShowing })
        assertEquals(1, serverMessages("file").size)
    }

    @Test
    fun recordedVoiceIsSentAsAnAudioMessage() {
        val (_, screen) = openRoom()
        screen.binding.btnRecord.performClick()
        val recorder = shown<RecordAudioDialog>(screen)
        val button = recorder.requireView().findViewById<android.view.View>(com.belleren.record_audio.R.id.btn_record)
        // Recording starts on touch down. Two seconds of looper time pass before the release at
        // event time 2000.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The microphone writes the recording to the recorder's output file.
        val mediaRecorder = ReflectionHelpers.getField<MediaRecorder>(recorder, "mediaRecorder")
        // These 1500 bytes are the size that the audio message on the server must match below.
        File(shadowOf(mediaRecorder).outputPath).writeBytes(ByteArray(1500))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertTrue(idleUntil { serverMessages("audio").any { it.get("size").asInt() == 1500 } })
    }

    @Test
    fun tappingAnAudioMessagePlaysItsUrl() {
        val id = seedMessage("audio", "voice.amr", 800)
        val (_, screen) = openRoom()
        clickBubble(screen, id, com.belleren.common.R.id.audio_message_view)
        val player = shown<PlayAudioDialog>(screen)
        val url = screen.adapter.snapshot().first { it?.messageId == id }!!.downloadUrl
        // The download url must point into the test backend's files route.
        assertTrue(url.startsWith(TestBackend.url + "/files/"))
        // The dialog receives the same url as the adapter item.
        assertEquals(url, player.soundUrl)
        // Waits until ExoPlayer has loaded a media item on that url.
        assertTrue(idleUntil { player.exoPlayer.currentMediaItem?.localConfiguration?.uri.toString() == url })
    }

    @Test
    fun tappingAVideoMessageOpensThePlayerOnItsUrl() {
        val id = seedMessage("video", "clip.mp4", 900)
        val (_, screen) = openRoom()
        clickBubble(screen, id, com.belleren.common.R.id.imv_image)
        val player = shown<ChatVideoPlayerFragment>(screen)
        val url = screen.adapter.snapshot().first { it?.messageId == id }!!.downloadUrl
        // The video player's view must end up playing the message's download url.
        assertTrue(idleUntil { player.binding.videoView.player?.currentMediaItem?.localConfiguration?.uri.toString() == url })
    }

    @Test
    fun tappingAnImageMessageShowsItFullScreen() {
        val id = seedMessage("image", "seen.jpg", 700)
        val (_, screen) = openRoom()
        clickBubble(screen, id, com.belleren.common.R.id.imv_image)
        // The image viewer is a dialog and not a child fragment, so it is found as the latest
        // dialog.
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        // The dialog's view tree must hold exactly one ViewPager2, and its single page is the
        // tapped image.
        val pager = viewer.window!!.decorView.pagers().single()
        assertEquals(1, pager.adapter!!.itemCount)
    }

    @Test
    fun fileSharedFromAnotherAppIsSentToThePickedRoom() {
        val shared = tempFile("shared.pdf", 1234)
        // An ACTION_SEND intent with a stream extra, as a share from another app delivers it.
        val intent = Intent(context, MainActivity::class.java).setAction(Intent.ACTION_SEND)
            .setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared))
        val main = startMain(intent)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var picker: DriverGroupPickerFragment? = null
        assertTrue(idleUntil { picker = host.childFragmentManager.primaryNavigationFragment as? DriverGroupPickerFragment; picker != null })
        // The title begins with the file name and a newline. Anything after that is not checked.
        assertTrue(picker!!.binding.attachedFileTitle.text.startsWith("shared.pdf\n"))
        val rooms = picker!!.binding.rvChatrooms
        assertTrue(idleUntil { (rooms.adapter?.itemCount ?: 0) > 0 && rooms.findViewHolderForAdapterPosition(0) != null })
        // Tapping the first room opens it, and the shared file is sent there.
        rooms.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(idleUntil { host.childFragmentManager.primaryNavigationFragment is ChatroomDetailFragment })
        assertTrue(idleUntil { serverMessages("file").any { it.get("file_name").asText() == "shared.pdf" && it.get("size").asInt() == 1234 } })
    }

    @Test
    fun fileWithoutExtensionSharedFromAFolderWithADotIsCopiedAsAnMp4() {
        // Builds picked/v1.2/report, a folder whose name has a dot holding a file whose name has
        // none. tempFile creates v1.2 as a file, so it is deleted and made again as a folder.
        val shared = tempFile("v1.2", 0).apply { delete(); mkdirs() }.resolve("report").apply { writeBytes(ByteArray(10)) }
        val main = startMain(Intent(context, MainActivity::class.java).setAction(Intent.ACTION_SEND)
            .setType("application/octet-stream").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared)))
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var picker: DriverGroupPickerFragment? = null
        assertTrue(idleUntil { picker = host.childFragmentManager.primaryNavigationFragment as? DriverGroupPickerFragment; picker != null })
        // The copy is named report.mp4 under cacheDir/ShareResources, so the dot in the folder
        // name is not read as the file's extension.
        assertEquals(File(context.cacheDir, "ShareResources/report.mp4").path, picker!!.requireArguments().getString("attachedFilePath"))
    }

    @Test
    fun tappingADocumentDownloadsAndOpensItThenSharesTheKeptCopy() {
        // As on a device, the public folders lie under the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).parentFile!!.toPath()
        )
        // A name with spaces and non-ASCII letters checks that it arrives unchanged in both the
        // opened uri and the saved file.
        val id = seedMessage("file", "Hợp đồng vận chuyển 2025.pdf", 2500)
        val (main, screen) = openRoom()
        clickBubble(screen, id, com.belleren.common.R.id.file_view)
        val opened = started(main, Intent.ACTION_VIEW)
        // The file is handed out through the app's FileProvider authority,
        // packageName.fileProvider.
        assertEquals("${context.packageName}.fileProvider", opened.data!!.authority)
        assertEquals("Hợp đồng vận chuyển 2025.pdf", opened.data!!.lastPathSegment)
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            .walk().single { it.name == "Hợp đồng vận chuyển 2025.pdf" }
        // The copy kept in the public Documents tree holds all 2500 bytes.
        assertEquals(2500L, saved.length())

        clickBubble(screen, id, com.belleren.common.R.id.btn_share_message)
        val shared = started(main, Intent.ACTION_SEND)
        // Share must send the same uri that was opened.
        assertEquals(opened.data, shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    /** The next activity started with `action` (others, such as permission requests, are passed over). */
    private fun started(main: Activity, action: String): Intent {
        var intent: Intent? = null
        assertTrue(idleUntil {
            // Reads started activities in order and drops those with another action. Each read
            // removes the entry, so a dropped intent is not seen again.
            intent = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == action }
            intent != null
        })
        return intent!!
    }

    /**
     * Collects every ViewPager2 in the tree recursively. A ViewPager2 is returned as it is,
     * without searching inside it.
     */
    private fun android.view.View.pagers(): List<ViewPager2> =
        if (this is ViewPager2) listOf(this)
        else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).pagers() }
        else emptyList()
}
