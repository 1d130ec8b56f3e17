// Part of the stand-in for the vendored camera module's capture screens (see CameraActivity): the video
// step. The record button starts and stops a recording into a file of the app's; the stopped recording
// goes to the preview step.
package com.dalbera.demo.camerax.fragments

import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dalbera.demo.camerax.adapter.Media
import com.dalbera.demo.camerax.databinding.FragmentVideoBinding
import java.util.concurrent.TimeUnit

class VideoFragment : Fragment() {

    private var _binding: FragmentVideoBinding? = null
    private val binding get() = _binding!!

    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private val videoCapture = VideoCapture.withOutput(Recorder.Builder().build())
    private var recording: Recording? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnRecordVideo.setOnClickListener {
            val current = recording
            if (current != null) current.stop() else startRecording()
        }
        binding.btnSwitchToCapturePicture.setOnClickListener {
            findNavController().navigate(VideoFragmentDirections.actionVideoToCamera())
        }
        binding.btnSwitchCamera.setOnClickListener {
            lensFacing = otherLens(lensFacing)
            startCamera()
        }
        startCamera()
    }

    private fun startCamera() =
        bindCamera(binding.viewFinder, lensFacing, videoCapture, binding.btnSwitchCamera, binding.tvSwitchBetweenCamera)

    /** The room asked for CAMERA and RECORD_AUDIO before it opened the capture screen. */
    @Suppress("MissingPermission")
    private fun startRecording() {
        val file = newCaptureFile("VID", "mp4")
        recording = videoCapture.output
            .prepareRecording(requireContext(), FileOutputOptions.Builder(file).build())
            .withAudioEnabled()
            .start(ContextCompat.getMainExecutor(requireContext())) { event ->
                val nanos = event.recordingStats.recordedDurationNanos
                _binding?.tvElapsedTime?.text = DateUtils.formatElapsedTime(TimeUnit.NANOSECONDS.toSeconds(nanos))
                if (event is VideoRecordEvent.Finalize) {
                    recording = null
                    if (!event.hasError() && _binding != null) {
                        val media = Media(Uri.fromFile(file), true)
                        findNavController().navigate(VideoFragmentDirections.actionVideoToPreview(media))
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recording?.stop()
        _binding = null
    }
}
