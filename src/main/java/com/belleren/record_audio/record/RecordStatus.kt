/*
 * States of the hold-to-record gesture, by which button the finger is over.
 */
package com.belleren.record_audio.record

enum class RecordStatus {
    NOT_RECORDED_YET,
    RECORDING_AND_HOVER_ON_RECORD_BTN,
    RECORDING_AND_HOVER_ON_DELETE_BTN,
    RECORDING_AND_HOVER_ON_FREE_RECORD_BTN,
}
