/*
 * A bottom sheet that records microphone audio to an AMR file while the user holds the record
 * button, then sends or discards it depending on where the finger is released. A long press starts
 * the recorder and a countdown. Each move compares the raw X coordinate against cached horizontal
 * spans of the stop, record and freehand buttons and posts a RecordStatus. An observer turns that
 * status into hint text. Release, countdown expiry, or the send and delete buttons call
 * stopRecording, which frees the recorder and reports the path to the callback given through
 * setCallback.
 */
package com.belleren.record_audio.record

import android.graphics.Color
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belleren.record_audio.R
import com.belleren.record_audio.databinding.FragmentRecordAudioBinding
import java.io.IOException
import java.util.UUID
import kotlin.math.ceil
import kotlin.ranges.IntRange

class RecordAudioDialog : BottomSheetDialogFragment(), View.OnTouchListener {
    lateinit var binding: FragmentRecordAudioBinding

    /**
     * Inclusive horizontal span from the button's x to x plus width, for example x 40 and width
     * 100 gives 40..140; it is filled on the first ACTION_MOVE, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stopRecordBtnBound: IntRange

    lateinit var recordBtnBound: IntRange

    lateinit var freehandRecordBtnBound: IntRange

    /**
     * The three spans are measured once per dialog instance, so later layout changes are not
     * picked up.
     */
    private var isFeatureButtonBoundCalculated = false

    /**
     * Holds the absolute path of the latest output file; it is set by generateFileName and keeps
     * that value after stopRecording.
     */
    private var fileName = ""

    /**
     * Prevents a second long press from restarting the recorder and gates every status change made
     * during moves.
     */
    private var isRecording = false

    private var mediaRecorder: MediaRecorder? = null

    /**
     * The timer's length is taken from this value once, when countdownTimer is built, while onTick
     * reads it again on every tick.
     */
    private var MAX_RECORDING_DURATION_IN_SECONDS = 120

    // Note : the first param expect to be in millis that's why we have to multiply with 1000
    private val countdownTimer = object : CountDownTimer(MAX_RECORDING_DURATION_IN_SECONDS.toLong() * 1000, 1000) {
        // Rounds the remaining time up to whole seconds so the display counts elapsed time; 118400
        // ms left gives ceil 119, so 1 second passed and "00 : 01"; 60000 ms left gives 60 passed
        // and "01 : 00".
        override fun onTick(millisUntilFinished: Long) {
            val currentSeconds = (ceil(millisUntilFinished / 1000.toDouble()).toLong())
            val passedSeconds = MAX_RECORDING_DURATION_IN_SECONDS - currentSeconds
            binding.tvElapsedTime.text = String.format("%02d : %02d", passedSeconds / 60, passedSeconds - 60 * (passedSeconds / 60))
        }

        override fun onFinish() {
            // When the limit is reached during recording, the file is sent as if the user had
            // released on the record button.
            if (isRecording) stopRecording(true)
        }
    }


    /**
     * postValue applies the change on a later main-thread pass, so recordStatus.value read in
     * onTouch only shows posts that have already been dispatched.
     */
    private val _recordStatus: MutableLiveData<RecordStatus> = MutableLiveData(RecordStatus.NOT_RECORDED_YET)

    private var recordingCallback: RecordAudioCallback? = null

    private val recordStatus: LiveData<RecordStatus>
        get() = _recordStatus

    /**
     * This detector only sees events from the record button, and its sole job is to turn a hold
     * into the start of recording.
     */
    private val recordButtonGestureDetector: GestureDetector =
        GestureDetector(object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                // true because of the overhead of the class is all event interpreted
                return true
            }

            // isRecording is set before startRecording because startRecording checks it afterwards
            // to tell success from failure; isCancelable false stops the sheet from being
            // dismissed mid-recording.
            override fun onLongPress(e: MotionEvent) {
                if (!isRecording) {
                    _recordStatus.postValue(RecordStatus.RECORDING_AND_HOVER_ON_RECORD_BTN)
                    isRecording = true
                    binding.btnFreeRecord.isVisible = true
                    binding.btnStopRecord.isVisible = true
                    isCancelable = false
                    countdownTimer.start()
                    startRecording()
                }
                super.onLongPress(e)
            }
        })


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching it to the container, and binding must be
        // assigned here because every later method reads it.
        binding = FragmentRecordAudioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        initObservers()
    }

    private fun initObservers() {
        // The observer is bound to the view lifecycle, so hint updates stop after onDestroyView;
        // the null branch covers an unset value.
        recordStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                RecordStatus.NOT_RECORDED_YET -> {
                    binding.tvHint.text = "Nhấn giữ để ghi âm"
                    binding.tvHint.setTextColor(Color.BLACK)
                }
                RecordStatus.RECORDING_AND_HOVER_ON_RECORD_BTN -> {
                    binding.tvHint.text = "Thả ra để gửi, di chuyển sang trái để hủy"
                    binding.tvHint.setTextColor(Color.BLACK)


                }
                RecordStatus.RECORDING_AND_HOVER_ON_FREE_RECORD_BTN -> {
                    binding.tvHint.text = "Thả tay để ghi âm rảnh tay"
                    binding.tvHint.setTextColor(ContextCompat.getColor(requireContext(), com.belleren.ui.R.color.blue))
                }
                RecordStatus.RECORDING_AND_HOVER_ON_DELETE_BTN -> {
                    binding.tvHint.text = "Thả tay để hủy ghi âm"
                    binding.tvHint.setTextColor(ContextCompat.getColor(requireContext(), com.belleren.ui.R.color.primaryColor))
                }
                null -> {}
            }
        }
    }

    private fun initClickListeners() {
        // The root and the record button both route to onTouch, but only record-button events feed
        // the gesture detector and the release logic.
        binding.rootView.setOnTouchListener(this)

        binding.btnRecord.setOnTouchListener(this)

        // In freehand mode these two buttons end the recording, discarding or sending it.
        binding.btnDeleteAudioFile.setOnClickListener { stopRecording(false) }

        binding.btnSendAudioFile.setOnClickListener { stopRecording(true) }
    }

    private fun startRecording() {
        // API 31 and newer use the constructor that takes a Context; older versions use the
        // no-argument one.
        mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(requireContext())
        } else {
            MediaRecorder()
        }.apply {
            // MediaRecorder requires source, then format, then encoder and output file to be set
            // before prepare.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            setOutputFile(generateFileName())
            setOnErrorListener { mr, what, extra ->

            }
            setOnInfoListener { mr, what, extra ->

            }
            // If prepare fails, the recorder is freed and the long-press state is rolled back so
            // another hold can retry.
            try {
                prepare()
                start()
            } catch (e : IOException) {
                Log.e("RecordAudioDialog:startRecording()", "prepare() failed: ${e.message}")
                release()
                countdownTimer.cancel()
                isRecording = false
                isCancelable = true
                _recordStatus.postValue(RecordStatus.NOT_RECORDED_YET)
            }
        }
        // Clearing the field after a failure means stopRecording skips stop and release on a
        // recorder that was already released.
        if (!isRecording) mediaRecorder = null
    }

    override fun onDestroyView() {
        // Stops the timer and frees the recorder without calling the callback, so a recording cut
        // off here is neither sent nor reported as cancelled.
        countdownTimer.cancel()
        mediaRecorder?.release()
        mediaRecorder = null
        isRecording = false
        super.onDestroyView()
    }

    private fun generateFileName() : String {
        val randomUUID = UUID.randomUUID().toString()
        // The !! throws NullPointerException when externalCacheDir is null; the result looks like
        // "<cache dir>/<random UUID>.amr".
        fileName = requireActivity().externalCacheDir!!.absolutePath + "/" + randomUUID + ".amr"
        return fileName
    }

    private fun stopRecording(needSaveAudioFile : Boolean) {
        // The recorder is nulled after release so a repeated call does not touch it again.
        mediaRecorder?.apply {
            stop()
            release()
            mediaRecorder = null
        }
        countdownTimer.cancel()
        isRecording = false

        // The callback fires on every call, even with no active recorder, and gets whatever
        // fileName last held.
        recordingCallback?.apply {
            if (needSaveAudioFile) onRecodingSavedAndShouldBeSent(fileName)
            else onRecordingCancelledByUser(fileName)
        }
    }

    fun setCallback(callback: RecordAudioCallback) {
        recordingCallback = callback
    }

    companion object {
        fun newInstance() = RecordAudioDialog()
        const val TAG = "RecordAudioDialog"
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // performClick is invoked for every event so accessibility services see the touch as a
        // click.
        view.performClick()

        val isRecordButton = view.id == R.id.btn_record

        // Every record-button event goes to the detector first, before the action switch, so a
        // long press can fire while the finger stays down.
        if (isRecordButton) recordButtonGestureDetector.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(TAG, "action down triggered")
                // Returning true is required to keep receiving MOVE and UP events for this
                // gesture.
                return true // return true because we want to handle by ourself and did not want to others class handle these event
            }
            MotionEvent.ACTION_UP -> {
                Log.d(TAG, "action up triggered")
                if (isRecordButton) {
                    Log.d(TAG, "from record button")
                    // Release acts on the last posted status: over record it sends, over stop it
                    // discards, and over freehand it switches layouts and keeps recording until
                    // send or delete is tapped.
                    if (isRecording) {
                        when(recordStatus.value) {
                            RecordStatus.NOT_RECORDED_YET, null -> {}
                            RecordStatus.RECORDING_AND_HOVER_ON_RECORD_BTN -> {
                                stopRecording(true)
                            }
                            RecordStatus.RECORDING_AND_HOVER_ON_DELETE_BTN -> {
                                stopRecording(false)
                            }
                            RecordStatus.RECORDING_AND_HOVER_ON_FREE_RECORD_BTN -> {
                                binding.frameFreehandRecord.isVisible = true
                                binding.frameNormalRecord.isVisible = false
                                binding.tvHint.isInvisible = true
                            }
                        }
                    }
                } else {
                    Log.d(TAG, "not from record button")
                }
                Log.e(TAG, "~~~~~~~~~~~~~~~~~~~~")
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(TAG, "action cancel triggered")
                return true
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(TAG, "action outside triggered, movement occurred outside bounds of current screen element")
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                Log.d(TAG, "action move triggered: (${event.rawX.toInt()},${event.rawY.toInt()})")
                Log.d(TAG, "btnStopRecordX = ${binding.btnStopRecord.x.toInt()}")
                Log.d(TAG, "btnStopRecordX = ${binding.btnStopRecord.width}")
                Log.d(TAG, "btnRecordX = ${binding.btnRecord.x.toInt()}")
                Log.d(TAG, "btnRecordX = ${binding.btnRecord.width}")
                Log.e(TAG, "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~")
                /*
                    x : top left corner
                    y : top left corner
                 */

                if (!isFeatureButtonBoundCalculated) {
                    // The spans are captured on the first move, after layout, because x and width
                    // are zero before the views are measured.
                    stopRecordBtnBound =
                        IntRange(binding.btnStopRecord.x.toInt(), binding.btnStopRecord.x.toInt() + binding.btnStopRecord.width)
                    recordBtnBound =
                        IntRange(binding.btnRecord.x.toInt(), binding.btnRecord.x.toInt() + binding.btnRecord.width)
                    freehandRecordBtnBound =
                        IntRange(binding.btnFreeRecord.x.toInt(), binding.btnFreeRecord.x.toInt() + binding.btnFreeRecord.width)
                    isFeatureButtonBoundCalculated = true
                }

                when {
                    // Only X is compared, and the stop, record, freehand order decides shared edge
                    // pixels; an X outside all three leaves the status unchanged.
                    stopRecordBtnBound.contains(event.rawX.toInt()) -> {
                        Log.d(TAG, "move in bound of stop record button")
                        if (isRecording) _recordStatus.postValue(RecordStatus.RECORDING_AND_HOVER_ON_DELETE_BTN)
                    }
                    recordBtnBound.contains(event.rawX.toInt()) -> {
                        Log.d(TAG, "move in bound of record button")
                        if (isRecording) _recordStatus.postValue(RecordStatus.RECORDING_AND_HOVER_ON_RECORD_BTN)
                    }
                    freehandRecordBtnBound.contains(event.rawX.toInt()) -> {
                        Log.d(TAG, "move in bound of freehand record button")
                        if (isRecording) _recordStatus.postValue(RecordStatus.RECORDING_AND_HOVER_ON_FREE_RECORD_BTN)
                    }
                }
                return true
            }
            else -> return false
        }
    }
}
