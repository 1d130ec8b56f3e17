package com.dalbera.demo.camerax

import android.net.Uri

/** What the capture screen hands back: a photo, a video, or a failure. */
sealed class CameraXCaptureResult {
    data class CaptureImageSuccess(val imageUri: Uri) : CameraXCaptureResult()
    data class CaptureVideoSuccess(val videoUri: Uri) : CameraXCaptureResult()
    object CaptureMediaFailure : CameraXCaptureResult()
}
