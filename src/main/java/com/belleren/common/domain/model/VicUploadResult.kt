/*
 * Sealed set of upload states; only the completed state may carry no UploadInfo, since its default
 * is null.
 */
package com.belleren.common.domain.model

import net.gotev.uploadservice.data.UploadInfo

sealed class VicUploadResult {
    data class UploadProcessing(val uploadInfo: UploadInfo): VicUploadResult()

    data class UploadFailure(val uploadInfo: UploadInfo, val exception: Throwable): VicUploadResult()

    data class UploadCompleted(val uploadInfo: UploadInfo? = null): VicUploadResult()
}
