/*
 * Copies the bytes behind a content Uri unchanged into ShareResources in the app cache, under the
 * caller's name and extension, then emits that File once. All the work runs on the io dispatcher.
 * A rejected name or a failed copy calls onError and ends the flow without emitting.
 */
package com.belleren.common.domain.usecases

import android.content.Context
import android.net.Uri
import com.belleren.common.utils.DispatchersProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecaseShareOtherFile @Inject constructor(
    private val dispatchersProvider: DispatchersProvider
) {
    operator fun invoke(
        context: Context,
        uri: Uri,
        inputFileName: String,
        inputFileExtension: String,
        onError: (String) -> Unit
    ): Flow<File> {
        return flow {

            val dir = File(context.applicationContext.cacheDir, "ShareResources")
            if (!dir.exists()) {
                dir.mkdirs()
            }

            val file = File(dir, "$inputFileName.$inputFileExtension")
            // Canonical paths resolve ".." and separators, so a name such as "../x" lands outside
            // dir and is rejected before any file is created. The appended separator also keeps a
            // sibling directory such as "ShareResourcesX" from passing the prefix check.
            if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                onError("Invalid file name")
                return@flow
            }
            file.createNewFile()

            // These are declared outside the try so that finally can close whichever streams were
            // opened, even when the copy fails midway.
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                inputStream = context.contentResolver.openInputStream(uri)

                outputStream = FileOutputStream(file)

                // read returns -1 only at end of stream, so the loop copies chunks of up to 1000
                // bytes until then and writes only the count actually read each time.
                val buffer = ByteArray(1000)
                var read: Int
                // A null stream from openInputStream throws here and is reported through onError.
                while (inputStream!!.read(buffer, 0, buffer.size).also { read = it } >= 0) {
                    outputStream.write(buffer, 0, read)
                }
            } catch (e: Exception) {
                // copy failures are reported and no file is emitted
                onError(e.message ?: "Failed to copy file")
                return@flow
            } finally {
                inputStream?.close()
                outputStream?.close()
            }

            emit(file)

        }.flowOn(dispatchersProvider.io())


    }
}
