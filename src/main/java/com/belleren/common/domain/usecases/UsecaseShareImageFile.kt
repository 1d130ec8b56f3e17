/*
 * Turns the image behind a content Uri into a JPEG file in the app cache that can be handed out as
 * a File. The flow decodes the stream to a Bitmap and re-encodes it at quality 95 into memory. It
 * then writes those bytes to ShareResources/temp.jpg and emits that file once. Failures go to
 * onError instead of an emission, and all the work, including the onError calls, runs on the io
 * dispatcher.
 */
package com.belleren.common.domain.usecases

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.belleren.common.utils.DispatchersProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecaseShareImageFile @Inject constructor(
    private val dispatchersProvider: DispatchersProvider
) {

    operator fun invoke(context: Context, uri: Uri, onError: (String?) -> Unit): Flow<File> {
        return flow {

            val outputStream = ByteArrayOutputStream()

            val dir = File(context.applicationContext.cacheDir, "ShareResources")
            if (!dir.exists()) {
                dir.mkdirs()
            }

            // The name is fixed, so each call overwrites the file the previous call produced.
            val file = File(dir, "temp.jpg")
            file.createNewFile()

            val inputStream = context.contentResolver.openInputStream(uri)
            val bmp = BitmapFactory.decodeStream(inputStream)

            inputStream?.close()

            // Content that cannot be decoded reports a null message, and the flow completes
            // without emitting.
            if (bmp == null) {
                onError(null)
                return@flow
            }

            bmp.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)

            try {
                FileOutputStream(file).use { it.write(outputStream.toByteArray()) }
            } catch (e: Exception) {
                onError(e.message)
                return@flow
            }
            emit(file)
        }.flowOn(dispatchersProvider.io())

    }

}
