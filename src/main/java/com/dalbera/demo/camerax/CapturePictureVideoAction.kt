package com.dalbera.demo.camerax

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the capture screen; its result carries the captured media's uri as data and its MIME
 * type (video/... for a video). Anything else is a failure.
 */
class CapturePictureVideoAction : ActivityResultContract<Void?, CameraXCaptureResult>() {

    override fun createIntent(context: Context, input: Void?) = Intent(context, CameraActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): CameraXCaptureResult {
        val uri = intent?.data
        return when {
            resultCode != Activity.RESULT_OK || uri == null -> CameraXCaptureResult.CaptureMediaFailure
            intent.type.orEmpty().startsWith("video/") -> CameraXCaptureResult.CaptureVideoSuccess(uri)
            else -> CameraXCaptureResult.CaptureImageSuccess(uri)
        }
    }
}
