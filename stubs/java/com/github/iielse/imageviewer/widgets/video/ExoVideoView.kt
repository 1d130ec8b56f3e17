// Stand-in for the vendored image viewer (com.github.iielse.imageviewer, whose code is missing): a video
// view that plays a URL with its own ExoPlayer, kept at the video's aspect ratio; the player is released
// when the view leaves the window.
package com.github.iielse.imageviewer.widgets.video

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.video.VideoSize

open class ExoVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val frame = AspectRatioFrameLayout(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER))
    }
    private val textureView = TextureView(context).also {
        frame.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private var exoPlayer: ExoPlayer? = null

    /** One of AspectRatioFrameLayout's RESIZE_MODE_* values. */
    fun setScaleType(mode: Int) {
        frame.resizeMode = mode
    }

    fun prepare(url: String) {
        release()
        exoPlayer = ExoPlayer.Builder(context).build().also { player ->
            player.setVideoTextureView(textureView)
            player.addListener(object : Player.Listener {
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    if (videoSize.height > 0) {
                        frame.setAspectRatio(videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height)
                    }
                }
            })
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
        }
    }

    fun player(): ExoPlayer? = exoPlayer

    private fun release() {
        exoPlayer?.release()
        exoPlayer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }
}
