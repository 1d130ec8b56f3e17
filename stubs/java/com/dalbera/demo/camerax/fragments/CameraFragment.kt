// Part of the stand-in for the vendored camera module's capture screens (see CameraActivity): the photo
// step. The shutter saves a photo into a file of the app's and hands it to the preview step.
package com.dalbera.demo.camerax.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dalbera.demo.camerax.R
import com.dalbera.demo.camerax.adapter.Media
import com.dalbera.demo.camerax.databinding.FragmentCameraBinding

class CameraFragment : Fragment() {

    private var _binding: FragmentCameraBinding? = null
    private val binding get() = _binding!!

    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private val imageCapture = ImageCapture.Builder().build()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnTakePicture.setOnClickListener { takePicture() }
        binding.btnSwitchToCaptureVideo.setOnClickListener { findNavController().navigate(R.id.action_camera_to_video) }
        binding.btnSwitchCamera.setOnClickListener {
            lensFacing = otherLens(lensFacing)
            startCamera()
        }
        startCamera()
    }

    private fun startCamera() =
        bindCamera(binding.viewFinder, lensFacing, imageCapture, binding.btnSwitchCamera, binding.tvSwitchBetweenCamera)

    private fun takePicture() {
        val file = newCaptureFile("IMG", "jpg")
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        imageCapture.takePicture(options, ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                val args = PreviewFragmentArgs.Builder(Media(Uri.fromFile(file), false)).build()
                findNavController().navigate(R.id.action_camera_to_preview, args.toBundle())
            }

            override fun onError(exception: ImageCaptureException) {
                Toast.makeText(requireContext(), exception.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
