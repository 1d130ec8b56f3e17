// Part of the stand-in for the vendored camera module's capture screens (see CameraActivity): binds
// CameraX's preview and a capture use case to a capture screen, and names the files it captures into.
package com.dalbera.demo.camerax.fragments

import android.app.Activity
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import java.io.File

/**
 * Shows the camera facing [lensFacing] in [viewFinder] and binds [useCase] to it for the view's
 * lifetime; the [switchCamera] views show only where both a front and a back camera exist. Where
 * no camera can be opened, the capture screen answers RESULT_CANCELED.
 */
internal fun Fragment.bindCamera(viewFinder: PreviewView, lensFacing: Int, useCase: UseCase, vararg switchCamera: View) {
    val owner = viewLifecycleOwner
    val activity = requireActivity()
    val providerFuture = ProcessCameraProvider.getInstance(activity)
    providerFuture.addListener({
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@addListener
        try {
            val provider = providerFuture.get()
            val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            val bothCameras = provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) &&
                provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
            switchCamera.forEach { it.isVisible = bothCameras }
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(viewFinder.surfaceProvider) }
            provider.unbindAll()
            provider.bindToLifecycle(owner, selector, preview, useCase)
        } catch (e: Exception) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }, ContextCompat.getMainExecutor(activity))
}

/** The other camera's lens facing. */
internal fun otherLens(lensFacing: Int) =
    if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK

/** A new file of the app's for a capture, e.g. IMG_1700000000000.jpg. */
internal fun Fragment.newCaptureFile(prefix: String, extension: String): File =
    File(requireContext().filesDir, "camerax").apply { mkdirs() }.resolve("${prefix}_${System.currentTimeMillis()}.$extension")
