package com.belleren.common.utils

object VideoUtils {
    /**
     * True when the url or path names a video file by its extension (see isVideoFile).
     */
    fun isVideoSource(source: String): Boolean = source.isVideoFile()
}
