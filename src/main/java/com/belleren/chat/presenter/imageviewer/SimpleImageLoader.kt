/*
 * Loads the remote media of a photo viewer: images through Glide and videos through ExoPlayer.
 * Only VicMediaFile items with a remote URL are handled; all others are ignored. Both paths use
 * snapshot to copy whatever the target ImageView shows, so the old picture stays up as a
 * placeholder while new content loads.
 */
package com.belleren.chat.presenter.imageviewer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.R
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.widgets.video.ExoVideoView
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
import com.belleren.common.domain.model.VicMediaFile
import com.belleren.logging.Logger

class SimpleImageLoader : ImageLoader {
    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        if (data !is VicMediaFile)
            return
        val url: String = data.remoteUrl ?: return

        // A copy of the current drawable is used as placeholder so the old image stays visible instead of
        // blanking while the new one loads.
        Glide.with(view)
            .load(url)
            .placeholder(snapshot(view))
            .into(view)
    }

    /**
     * Draws the current drawable into a new ARGB_8888 bitmap at its own size. A 200x100 drawable
     * gives a 200x100 bitmap using 4 bytes per pixel. It returns null when there is no drawable or
     * either size is not positive, and Glide then shows no placeholder.
     */
    private fun snapshot(view: ImageView): Drawable? {
        val d = view.drawable ?: return null
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return null
        val bitmap = Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bounds are stretched to the canvas just for this draw, then put back so the live
        // drawable still lays out as before in its view.
        val bounds = d.copyBounds()
        d.setBounds(0, 0, canvas.width, canvas.height)
        d.draw(canvas)
        d.bounds = bounds
        return BitmapDrawable(view.resources, bitmap)
    }

    /**
     * Subsampling views get no content from this loader.
     */
    override fun load(
        subsamplingView: SubsamplingScaleImageView,
        data: Photo,
        viewHolder: RecyclerView.ViewHolder
    ) = Unit


    override fun load(exoVideoView: ExoVideoView2, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        if (data !is VicMediaFile)
            return
        val url: String = data.remoteUrl ?: return

        Logger.d("VideoUrl = $url")

        // A still image from the same URL covers the video area in the item view until the player
        // can show frames.
        val placeHolder = viewHolder.itemView.findViewById<ImageView>(R.id.imageView)
        placeHolder.visibility = View.VISIBLE
        exoVideoView.setScaleType(RESIZE_MODE_FIT)

        placeHolder.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(exoVideoView)
            .load(url)
            .placeholder(snapshot(placeHolder))
            .into(placeHolder)

        exoVideoView.prepare(url)

        (exoVideoView as ExoVideoView).run {
            player()?.apply {
                // Hide the cover image once the video is ready to play
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)
                        Logger.d("VideoState = $playbackState")
                        if(playbackState == Player.STATE_READY) {
                            placeHolder.visibility = View.GONE
                        }
                    }
                })

                // Plays from the start of the first item, and REPEAT_MODE_ONE loops that item.
                setPlayWhenReady(true)
                seekTo(0, 0)
                repeatMode = Player.REPEAT_MODE_ONE
            }
            player()?.play()
        }

    }
}
