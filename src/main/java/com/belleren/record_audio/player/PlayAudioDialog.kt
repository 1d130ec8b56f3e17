/*
 * Bottom-sheet dialog that streams one audio URL with ExoPlayer in repeat-all mode and switches
 * between a loading indicator and a playing indicator. The URL comes from the "soundUrl" argument
 * that newInstance sets, and onCreate reads it. onViewCreated builds the player, and onResume
 * gives it the media item and starts it. onStop stops it and onDestroyView releases it, so each
 * view owns one player. A Player.Listener maps playback state to the two indicators. Network reads
 * go through Cronet when an engine can be built, and through the default HTTP stack otherwise.
 */
package com.belleren.record_audio.player

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.ext.cronet.CronetDataSource
import com.google.android.exoplayer2.ext.cronet.CronetUtil
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belleren.record_audio.databinding.FragmentPlayAudioBinding
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.Executors
import org.chromium.net.CronetEngine

class PlayAudioDialog: BottomSheetDialogFragment() {

    private var countUpTimer: CountUpTimer? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set in onCreate, before any view callback uses it; it falls back to an empty string when the
     * argument is absent.
     */
    lateinit var soundUrl: String
    /**
     * Assigned in initExoPlayer during onViewCreated; onResume, onStop and onDestroyView all use
     * it and depend on that having run first.
     */
    lateinit var exoPlayer: ExoPlayer

    lateinit var binding: FragmentPlayAudioBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentPlayAudioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundUrl = arguments?.getString("soundUrl") ?: ""
        Log.d("PlayAudioDialog", soundUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initExoPlayer()
    }

    private fun initExoPlayer() {
        // The application context keeps the player and its factories from holding the activity
        // beyond the dialog's life.
        requireActivity().applicationContext.also { context ->

            val renderersFactory =
                buildRenderersFactory(context, true)

            val mediaSourceFactory: MediaSource.Factory =
                DefaultMediaSourceFactory(
                    getDataSourceFactory(context),
                    DefaultExtractorsFactory()
                )


            val trackSelector = DefaultTrackSelector(context)
            val player = ExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .setMediaSourceFactory(mediaSourceFactory)
                .build().apply {
                    repeatMode = Player.REPEAT_MODE_ALL
                    addAnalyticsListener(EventLogger())
                    // Resets track selection to the defaults derived from this context.
                    trackSelectionParameters = DefaultTrackSelector.Parameters.getDefaults(context)

                    this.addListener(object : Player.Listener {

                        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                            super.onPlayWhenReadyChanged(playWhenReady, reason)
                            // Only a change to true updates the indicators; a change to false
                            // leaves them to the playback-state callback.
                            if (playWhenReady) {
                                binding.apply {
                                    loadingIndicator.visibility = View.GONE
                                    soundPlayingIndicator.visibility = View.VISIBLE
                                }
                            }
                        }

                        override fun onPlaybackStateChanged(playbackState: Int) {
                            super.onPlaybackStateChanged(playbackState)
                            when(playbackState) {
                                // Idle and buffering both show the spinner, so the screen shows
                                // loading from creation until the first ready state.
                                Player.STATE_BUFFERING,
                                Player.STATE_IDLE -> {
                                    binding.loadingIndicator.visibility = View.VISIBLE
                                    binding.soundPlayingIndicator.visibility = View.GONE
                                }
                                Player.STATE_READY -> {
                                    binding.apply {
                                        loadingIndicator.visibility = View.GONE
                                        soundPlayingIndicator.visibility = View.VISIBLE
                                    }
                                }
                                // On end, the player rewinds to the start and pauses, so a later
                                // play begins at zero instead of at the end.
                                Player.STATE_ENDED -> {
                                    exoPlayer.seekTo(0)
                                    exoPlayer.playWhenReady = false
                                }
                            }
                        }
                    })

                }

            // Requests auto-play before any media item exists; sound starts only after playSound
            // sets an item and prepares.
            player.playWhenReady = true
            exoPlayer = player
        }
    }

    private fun stopSound() {
        exoPlayer.stop()
    }
    private fun playSound() {
        // onStop calls stop(), which returns the player to idle, so each resume must set the item
        // and prepare again.
        val mediaItem = MediaItem.fromUri(soundUrl)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    override fun onResume() {
        super.onResume()
        playSound()
    }

    override fun onStop() {
        super.onStop()
        stopSound()
    }

    override fun onDestroyView() {
        // Releasing before super frees the player while the view still exists; a recreated view
        // builds a new player in onViewCreated.
        exoPlayer.release()
        super.onDestroyView()
    }


    private fun buildRenderersFactory(
        context: Context?,
        preferExtensionRenderer: Boolean
    ): RenderersFactory {
        val extensionRendererMode: @DefaultRenderersFactory.ExtensionRendererMode Int =
            if (preferExtensionRenderer) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        return DefaultRenderersFactory(context!!.applicationContext)
            .setExtensionRendererMode(extensionRendererMode)
            .setEnableDecoderFallback(true)
    }

    private fun getDataSourceFactory(context: Context?): DataSource.Factory {
        // DefaultDataSource reads local schemes such as file and content itself and hands http and
        // https to the HTTP factory.
        return DefaultDataSource.Factory(context!!, getHttpDataSourceFactory(context))
    }

    // Uses Cronet when available, otherwise the default HTTP stack with a cookie manager.
    private fun getHttpDataSourceFactory(context: Context?): HttpDataSource.Factory {
        // CronetUtil returns null when no Cronet provider can be loaded, and the code then falls
        // through to the default stack.
        val cronetEngine: CronetEngine? = CronetUtil.buildCronetEngine(context!!)
        if (cronetEngine != null) {
            // One shared single-thread executor runs the Cronet callbacks.
            return CronetDataSource.Factory(cronetEngine, cronetExecutor)
        }
        // CookieHandler.setDefault is process-wide, so this manager replaces any earlier default
        // for all java.net connections, accepting cookies only from the original server.
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        CookieHandler.setDefault(cookieManager)

        return DefaultHttpDataSource.Factory()
    }

    /**
     * Converts whole seconds to milliseconds for CountDownTimer and reports elapsed seconds. For
     * example, with secondsInFuture 10, a tick with 7000 ms left gives (10000 - 7000) / 1000 = 3.
     */
    abstract class CountUpTimer constructor(
        private val secondsInFuture: Int,
        countUpIntervalSeconds: Int
    ) : CountDownTimer(
        secondsInFuture * 1000.toLong(),
        countUpIntervalSeconds * 1000.toLong()
    ) {
        override fun onTick(msUntilFinished: Long) {
            onCount(((secondsInFuture * 1000L - msUntilFinished) / 1000).toInt())
        }

        abstract fun onCount(count: Int)
    }

    companion object {
        /**
         * Created lazily on the first Cronet factory and shared by every dialog instance through
         * the companion.
         */
        private val cronetExecutor by lazy { Executors.newSingleThreadExecutor() }

        /**
         * Carries the URL in the arguments Bundle, which onCreate reads back under the same
         * "soundUrl" key.
         */
        fun newInstance(soundUrl: String): PlayAudioDialog {
            val playAudioDialog = PlayAudioDialog()
            val bundle = Bundle()
            bundle.putString("soundUrl", soundUrl)
            playAudioDialog.arguments = bundle
            return playAudioDialog
        }
    }
}
