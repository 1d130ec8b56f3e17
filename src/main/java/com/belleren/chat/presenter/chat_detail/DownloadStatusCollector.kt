/*
 * Reacts to each status of a file download. Start shows the loading indicator, progress is
 * ignored, and completion or failure hides it again. On completion the file is recorded in the
 * view model's cache, and one view effect chosen by the two flags is emitted. On failure a failure
 * effect is emitted instead.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailViewEffect
import com.belleren.common.data.cache.model.cache_vic_chat.CachedFileDownload
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.utils.UiText
import com.belleren.filedownloader.DownloadStatus
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadStatusCollector(
    private val viewModel: ChatroomDetailViewModel,
    private val message: VicChatMessage,
    private val needToShareAfterDownload: Boolean,
    private val needToOpenAfterDownload: Boolean
) : FlowCollector<DownloadStatus> {

    override suspend fun emit(value: DownloadStatus) {
        when (value) {
            is DownloadStatus.DownloadStart -> viewModel.showLoading()

            is DownloadStatus.DownloadProcessing -> {
                // progress updates are not shown
            }

            is DownloadStatus.DownloadCompleted -> {
                viewModel.hideLoading()
                // The cache entry is first inserted from the message. The entry for
                // message.messageId then gets the downloaded file's local path, so the cache links
                // the message to the file on disk.
                CachedFileDownload.fromDomainModel(message).let { cachedFileDownload ->
                    viewModel.cached.insertCachedFileDownload(cachedFileDownload = cachedFileDownload)
                    viewModel.cached.updateCachedFileDownload(
                        messageId = message.messageId,
                        localFilePath = value.downloadedFile.path
                    )
                }

                when {
                    // Sharing wins. If needToShareAfterDownload is true, the share dialog is shown
                    // whatever needToOpenAfterDownload says. Otherwise, share=false with open=true
                    // gives ShowOpenMessageDialog, and share=false with open=false gives
                    // ShowDownloadFileSuccessfully.
                    !needToShareAfterDownload -> when {
                        needToOpenAfterDownload -> viewModel._viewEffect.emit(
                            ChatroomDetailViewEffect.ShowOpenMessageDialog(
                                message = message,
                                localFile = value.downloadedFile
                            )
                        )

                        else -> viewModel._viewEffect.emit(
                            ChatroomDetailViewEffect.ShowDownloadFileSuccessfully(
                                message = message,
                                file = value.downloadedFile
                            )
                        )
                    }

                    else -> viewModel._viewEffect.emit(
                        ChatroomDetailViewEffect.ShowShareMessageDialog(
                            message = message,
                            localFile = value.downloadedFile
                        )
                    )
                }
            }

            is DownloadStatus.DownloadFailure -> {
                viewModel.hideLoading()
                // The failure effect carries the status's own error text, wrapped as a dynamic
                // string.
                viewModel._viewEffect.emit(
                    ChatroomDetailViewEffect.ShowDownloadFileFailure(
                        message = message,
                        errorMessage = UiText.DynamicString(value.errorMsg)
                    )
                )
            }

            else -> {}
        }
    }
}
