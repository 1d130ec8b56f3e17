package com.dalbera.demo.camerax.adapter

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A captured photo or video, handed from the capture screens to the preview. */
@Parcelize
data class Media(val uri: Uri, val isVideo: Boolean) : Parcelable
