// Part of the stand-in for the vendored camera module's capture screens (see CameraActivity): the preview
// step. It shows the captured photo or plays the video; send answers RESULT_OK with the media's uri and
// MIME type, delete and back delete the file and return to capturing.
package com.dalbera.demo.camerax.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalbera.demo.camerax.databinding.FragmentPreviewBinding
import com.dalbera.demo.camerax.databinding.ItemPictureBinding
import java.io.File

class PreviewFragment : Fragment() {

    private var _binding: FragmentPreviewBinding? = null
    private val binding get() = _binding!!

    private var player: ExoPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val media = PreviewFragmentArgs.fromBundle(requireArguments()).media
        binding.videoView.isVisible = media.isVideo
        binding.pagerPhotos.isVisible = !media.isVideo
        if (media.isVideo) {
            player = ExoPlayer.Builder(requireContext()).build().also {
                binding.videoView.player = it
                it.setMediaItem(MediaItem.fromUri(media.uri))
                it.prepare()
            }
        } else {
            binding.pagerPhotos.adapter = PhotoAdapter(media.uri)
        }
        binding.fabActionSend.setOnClickListener {
            val result = Intent().setDataAndType(media.uri, if (media.isVideo) "video/mp4" else "image/jpeg")
            requireActivity().setResult(Activity.RESULT_OK, result)
            requireActivity().finish()
        }
        val discard = View.OnClickListener {
            media.uri.path?.let { File(it).delete() }
            findNavController().popBackStack()
        }
        binding.fabActionDelete.setOnClickListener(discard)
        binding.btnBack.setOnClickListener(discard)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        player = null
        _binding = null
    }

    /** The one captured photo, as the pager's only page. */
    private class PhotoAdapter(private val uri: Uri) : RecyclerView.Adapter<PhotoAdapter.Holder>() {
        class Holder(val item: ItemPictureBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount() = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            Glide.with(holder.item.imagePreview).load(uri).into(holder.item.imagePreview)
        }
    }
}
