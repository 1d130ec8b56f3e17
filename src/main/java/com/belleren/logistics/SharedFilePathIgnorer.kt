package com.belleren.logistics

/**
 * No-op callback ({(String) -> Unit}) used when the caller
 * does not need the shared file path.
 */
object SharedFilePathIgnorer : (String) -> Unit {
    /**
     * The path is accepted only to match the callback type, then dropped.
     */
    override fun invoke(filePath: String) {
        // no-op: the shared file path is not needed
    }
}
