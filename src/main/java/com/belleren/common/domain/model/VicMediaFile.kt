/*
 * Wraps a media item's remote and local paths as a photo for the image viewer.
 */
package com.belleren.common.domain.model

import com.github.iielse.imageviewer.core.Photo
import com.belleren.common.utils.VideoUtils

data class VicMediaFile(
    val remoteUrl: String,
    val localPath: String
) : Photo {
  /**
   * Equal path pairs always give equal ids, because the Int hash of the joined, trimmed paths is
   * widened to Long.
   */
  override fun id(): Long = "$remoteUrl$localPath".trim().hashCode().toLong()

  // 3 = video item, 1 = image item
  override fun itemType(): Int = if (VideoUtils.isVideoSource(remoteUrl)) 3 else 1
}
