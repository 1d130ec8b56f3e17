// Stand-in for net.gotev:uploadservice 4.x (not served): the state of one upload, as handed to observers.
package net.gotev.uploadservice.data

data class UploadInfo(
    val uploadId: String,
    val uploadedBytes: Long,
    val totalBytes: Long,
    val files: List<UploadFile>
)

data class UploadFile(val path: String)
