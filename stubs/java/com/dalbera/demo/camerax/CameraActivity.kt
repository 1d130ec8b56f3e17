package com.dalbera.demo.camerax

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The capture screen. Stand-in: this host has no camera device, so the screen reports the
 * failure result (RESULT_CANCELED, read as CaptureMediaFailure) and closes.
 */
class CameraActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
