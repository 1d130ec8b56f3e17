/*
 * Resolves and creates the shared external folder where downloads are stored. It picks the
 * Pictures, Movies, Music or Documents public directory from the media flags, then appends the
 * calling app's subfolder.
 */
package com.belleren.filedownloader

import android.content.Context
import android.os.Environment
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.model.getDownloadDirectory
import java.io.File

object DownloadDirectoryGenerator {
    private const val DocumentFolder = "Documents"
    private const val ImageFolder = "Images"

    fun getPublicParentFileForDocument(
        context: Context,
        callingApp: ChatCallingApp = ChatCallingApp.DRIVER,
        isImageFile: Boolean = false,
        isVideoFile: Boolean = false,
        isAudioFile: Boolean = false,
    ): File {
        // Flags are checked in the order image, video, audio, so the first true flag wins. For
        // example, isImageFile and isVideoFile both true gives Pictures, and all flags false falls
        // through to Documents.
        val publicParentFolder: File = if (isImageFile) {
            // Images
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ).toString(),
                callingApp.getDownloadDirectory()
            )
        } else if (isVideoFile) {
            // Videos
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MOVIES
                ).toString(),
                callingApp.getDownloadDirectory()
            )
        } else if (isAudioFile) {
            // Audio
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MUSIC
                ).toString(),
                callingApp.getDownloadDirectory()
            )
        } else {
            // Documents
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).toString(),
                callingApp.getDownloadDirectory()
            )
        }

        // mkdirs also creates any missing parent folders. Its boolean result is not checked, so
        // the same File is returned whether or not creation succeeded.
        if (!publicParentFolder.exists()) {
            publicParentFolder.mkdirs()
        }

        return publicParentFolder
    }
}
