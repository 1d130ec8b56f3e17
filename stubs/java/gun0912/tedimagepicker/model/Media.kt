// Stand-in for TedImagePicker's public Media type (io.github.ParkSangGwon:tedimagepicker after 1.3.2; only
// 1.3.2 is served, whose Media is internal): a picked image or video.
package gun0912.tedimagepicker.model

import android.net.Uri

sealed class Media {
    abstract val uri: Uri

    data class Image(override val uri: Uri) : Media()

    data class Video(override val uri: Uri) : Media()
}
