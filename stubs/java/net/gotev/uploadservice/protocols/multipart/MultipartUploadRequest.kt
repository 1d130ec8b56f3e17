// Stand-in for net.gotev:uploadservice 4.x (not served): a multipart/form-data upload of files and
// parameters, started in the background by startUpload(); byte progress is counted as the body is written.
package net.gotev.uploadservice.protocols.multipart

import android.content.Context
import java.io.File
import java.net.URLConnection
import java.util.UUID
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.UploadFile
import net.gotev.uploadservice.data.UploadInfo
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

class MultipartUploadRequest(private val context: Context, private val serverUrl: String) {
    private var method = "POST"
    private var uploadId: String = UUID.randomUUID().toString()
    private val parameters = mutableListOf<Pair<String, String>>()
    private val files = mutableListOf<Triple<String, String, String>>()

    fun setMethod(method: String) = apply { this.method = method.uppercase() }

    fun setUploadID(uploadID: String) = apply { uploadId = uploadID }

    fun addParameter(name: String, value: String) = apply { parameters += name to value }

    fun addFileToUpload(filePath: String, parameterName: String, fileName: String = File(filePath).name) =
        apply { files += Triple(parameterName, filePath, fileName) }

    fun startUpload(): String {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            parameters.forEach { (name, value) -> addFormDataPart(name, value) }
            files.forEach { (name, path, fileName) ->
                val file = File(path)
                val type = URLConnection.guessContentTypeFromName(fileName)?.toMediaTypeOrNull()
                addFormDataPart(name, fileName, file.asRequestBody(type))
            }
        }.build()
        val info = UploadInfo(uploadId, 0L, body.contentLength(), files.map { UploadFile(it.second) })
        UploadServiceConfig.start(context, info) { onBytes ->
            Request.Builder().url(serverUrl).method(method, CountingBody(body, onBytes)).build()
        }
        return uploadId
    }

    private class CountingBody(private val body: RequestBody, private val onBytes: (Long) -> Unit) : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()
        override fun contentLength(): Long = body.contentLength()
        override fun writeTo(sink: BufferedSink) {
            var sent = 0L
            val counting = object : ForwardingSink(sink) {
                override fun write(source: okio.Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    sent += byteCount
                    onBytes(sent)
                }
            }.buffer()
            body.writeTo(counting)
            counting.flush()
        }
    }
}
