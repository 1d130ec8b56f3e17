/*
 * Loads images into ImageView instances through Glide. Chat images and videos use the remote URL
 * when it is non-empty and fall back to the local file path otherwise. Local files are shown
 * blurred, remote ones use automatic disk caching, and both show a placeholder while loading.
 * Attachment previews are center-cropped and skip disk caching. The object keeps no state, so its
 * calls can be made in any order.
 */
package com.belleren.imageloader

import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf
import jp.wasabeef.glide.transformations.BlurTransformation
import java.io.File

object ImageLoader {

  /**
   * Loads the drawable resource id as it is, with no placeholder or cache options, and ties the
   * request to the view's lifecycle.
   */
  fun loadFileExtensionIcon(imv: ImageView, res: Int) {
    Glide.with(imv).load(res).into(imv)
  }

  fun loadChatMsgImage(
    imageRemoteUrl: String,
    imageLocalPath: String,
    imv: ImageView
  ) {
    Log.d("ImageLoader", "url = $imageRemoteUrl, localPath = $imageLocalPath")
    // The URL wins whenever it is non-empty, even if a local path is also set.
    if (imageRemoteUrl.isNotEmpty())
      loadRemoteImageToImageView(imageRemoteUrl, imv)
    else
      loadLocalImage(imageLocalPath, imv)
  }

  /**
   * Follows the same remote-first rule as loadChatMsgImage and passes the video source through the
   * same image helpers.
   */
  fun loadChatMsgVideo(
    videoRemoteUrl: String,
    videoLocalPath: String,
    imv: ImageView
  ) {
    Log.d("ImageLoader", "url = $videoRemoteUrl, localPath = $videoLocalPath")
    if (videoRemoteUrl.isNotEmpty())
      loadRemoteImageToImageView(videoRemoteUrl, imv)
    else
      loadLocalImage(videoLocalPath, imv)
  }

  /**
   * Wraps the path in a File so that Glide reads from local storage, then blurs the decoded bitmap
   * with BlurTransformation(10, 3).
   */
  private fun loadLocalImage(imageLocalPath: String, imv: ImageView) {
    Log.d("ImageLoader", "Load local image file: $imageLocalPath")
    Glide.with(imv.context)
      .load(File(imageLocalPath))
      .placeholder(R.drawable.placeholder)
      .apply(bitmapTransform(BlurTransformation(10, 3)))
      .into(imv);
  }

  /**
   * AUTOMATIC lets Glide choose which forms of the remote image to keep on disk.
   */
  private fun loadRemoteImageToImageView(imgUrl: String, imv: ImageView) {
    Log.d("ImageLoader", "Load remote image file: $imgUrl")
    Glide.with(imv.context)
      .load(imgUrl)
      .placeholder(R.drawable.placeholder)
      .apply(diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
      .into(imv)
  }

  /*
  put the file, center-cropped and without disk caching, into the imv
   */
  fun loadAttachedFileToPreviewImage(
    filePath: String,
    imv: ImageView
  ) {
    Log.d("ImageLoader", "Load remote image file: $filePath")
    Glide.with(imv.context)
      .load(filePath)
      .centerCrop()
      .apply(
        diskCacheStrategyOf(
          DiskCacheStrategy.NONE
        )
      )
      .into(imv)
  }
}
