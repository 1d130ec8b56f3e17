// Stand-in for TedImagePicker's builder API (io.github.ParkSangGwon:tedimagepicker after 1.3.2; only 1.3.2
// is served, with another API): the picker screen is the system's (ACTION_GET_CONTENT of images, or of
// images and videos), started through the activity's result registry; the chosen uri comes back as
// Media.Image or Media.Video by its MIME type. With the camera tile on, a two-item list (camera, album)
// comes first and the camera item calls the tap listener.
package gun0912.tedimagepicker.builder

import android.app.AlertDialog
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import gun0912.tedimagepicker.model.Media
import java.util.concurrent.atomic.AtomicInteger

class TedImagePicker private constructor(private val context: Context) {
    private var showCameraTile = false
    private var withVideo = false
    private var onError: (Throwable) -> Unit = {}
    private var onCancel: () -> Unit = {}
    private var onCameraTile: (() -> Unit)? = null

    fun showCameraTile(show: Boolean) = apply { showCameraTile = show }

    fun imageAndVideo() = apply { withVideo = true }

    /** Album layout of the picker screen; the system picker has its own. */
    fun dropDownAlbum() = this

    fun errorListener(listener: (Throwable) -> Unit) = apply { onError = listener }

    fun cancelListener(listener: () -> Unit) = apply { onCancel = listener }

    fun tapOnCameraTitleListener(listener: () -> Unit) = apply { onCameraTile = listener }

    fun startSingleImage(onSelected: (Media) -> Unit) {
        val camera = onCameraTile
        if (showCameraTile && camera != null) {
            AlertDialog.Builder(context)
                .setItems(arrayOf("Camera", "Album")) { _, which -> if (which == 0) camera() else pick(onSelected) }
                .setOnCancelListener { onCancel() }
                .show()
        } else {
            pick(onSelected)
        }
    }

    private fun pick(onSelected: (Media) -> Unit) {
        try {
            val activity = context.componentActivity()
                ?: throw IllegalStateException("TedImagePicker needs an activity context")
            val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
            if (withVideo) {
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            } else {
                intent.type = "image/*"
            }
            val key = "TedImagePicker#" + requests.incrementAndGet()
            lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Intent>
            launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) { result ->
                launcher.unregister()
                val uri = result.data?.data
                if (result.resultCode != Activity.RESULT_OK || uri == null) {
                    onCancel()
                } else {
                    onSelected(if (mimeType(activity, uri).startsWith("video/")) Media.Video(uri) else Media.Image(uri))
                }
            }
            launcher.launch(intent)
        } catch (e: Exception) {
            onError(e)
        }
    }

    private fun mimeType(context: Context, uri: Uri): String =
        context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
            ?: ""

    private fun Context.componentActivity(): ComponentActivity? = when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.componentActivity()
        else -> null
    }

    companion object {
        private val requests = AtomicInteger()

        fun with(context: Context) = TedImagePicker(context)
    }
}
