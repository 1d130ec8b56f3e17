/*
 * Host-side hooks that receive a finished recording's file path or a save failure.
 */
package com.belleren.record_audio.record

interface RecordAudioCallback {
    fun onRecodingSavedAndShouldBeSent(fileName : String)
    fun onRecordingCancelledByUser(fileName : String)
    fun onRecordingSavedFailure(exception : Throwable)
}
