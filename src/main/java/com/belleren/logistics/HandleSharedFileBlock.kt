package com.belleren.logistics

import android.net.Uri

import com.belleren.common.utils.extractFileExtension
import com.belleren.common.utils.extractFileNameWithOutExtension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine body used to forward a shared file Uri into the share-other-file
 * use case and then trigger the share action [MainActivity.tryToShareFile].
 * The extension defaults to "mp4" when none can be extracted.
 */
class HandleSharedFileBlock(
    private val shareFileUri: Uri,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * collectLatest cancels a share still running in the block when a newer file is emitted.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A null Uri path is treated as empty, with the extension falling back to "mp4"; the
        // trailing lambda is empty.
        activity.usecaseShareOtherFile.invoke(
            context = activity,
            shareFileUri,
            inputFileName = (shareFileUri.path ?: "").extractFileNameWithOutExtension(),
            inputFileExtension = (shareFileUri.path ?: "").extractFileExtension().removePrefix(".")
                .ifEmpty { "mp4" }
        ) { }.collectLatest { file ->
            activity.tryToShareFile(cloneFile = file)
        }
    }
}
