/*
 * Builds one ExoPlayer each time the dialog's view is configured, attaches it to the layout's
 * player view and frees it in onDestroyView. Both inputs travel in the arguments bundle, so the
 * source is chosen again from them every time the view is created.
 */
package com.belleren.chat.presenter.chat_detail

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.belleren.chat.R
import com.belleren.chat.databinding.FragmentVideoPlayerBinding
import com.belleren.common.presentation.base.fragments.BaseBindingDialogFragment

private const val ARG_REMOTE_URL = "@ARG_REMOTE_URL@"
private const val ARG_LOCAL_URI = "@ARG_LOCAL_URI@"

/**
 * Plays a chat video full screen: the local copy when there is one (a uri other than Uri.EMPTY),
 * else the remote url. The back button closes it; the player is released with the view.
 */
class ChatVideoPlayerFragment : BaseBindingDialogFragment<FragmentVideoPlayerBinding>() {

    companion object {
        fun newInstance(remoteUrl: String, localUri: Uri) = ChatVideoPlayerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_REMOTE_URL, remoteUrl)
                putParcelable(ARG_LOCAL_URI, localUri)
            }
        }
    }

    private var player: ExoPlayer? = null

    override fun getLayoutResId() = R.layout.fragment_video_player

    override fun registerObservers() {
    }

    override fun configUIComponents() {
        binding.btnBack.setOnClickListener { dismiss() }
        // A missing local uri counts as Uri.EMPTY, which selects the remote url; for example,
        // newInstance(url, Uri.EMPTY) plays url.
        val localUri = arguments?.getParcelable<Uri>(ARG_LOCAL_URI) ?: Uri.EMPTY
        val source = if (localUri != Uri.EMPTY) localUri else Uri.parse(arguments?.getString(ARG_REMOTE_URL).orEmpty())
        player = ExoPlayer.Builder(requireContext()).build().apply {
            setMediaItem(MediaItem.fromUri(source))
            prepare()
            // prepare only starts loading; playWhenReady makes playback begin as soon as loading
            // allows.
            playWhenReady = true
        }
        binding.videoView.player = player
    }

    override fun onStart() {
        super.onStart()
        // The window exists once super.onStart has shown the dialog, so the full-screen size is
        // applied here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        // The view is detached before release so it does not keep a released player, and nulling
        // the field lets a second teardown skip release.
        binding.videoView.player = null
        player?.release()
        player = null
        super.onDestroyView()
    }
}
