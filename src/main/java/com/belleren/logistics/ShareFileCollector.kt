package com.belleren.logistics

import java.io.File

/**
 * Handles a file produced by the share-other-file use case by passing it
 * to the activity's share action.
 */
class ShareFileCollector(
    private val activity: MainActivity
) : suspend (File) -> Unit {

    /**
     * Every file passed in is shared; nothing is filtered or cached here.
     */
    override suspend fun invoke(otherFileValue: File) {
        activity.tryToShareFile(otherFileValue)
    }
}
