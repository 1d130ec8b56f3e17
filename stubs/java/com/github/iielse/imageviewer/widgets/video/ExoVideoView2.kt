// Stand-in for the vendored image viewer (com.github.iielse.imageviewer, whose code is missing): the video
// view type of the viewer's video item (layout item_imageviewer_video).
package com.github.iielse.imageviewer.widgets.video

import android.content.Context
import android.util.AttributeSet

open class ExoVideoView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ExoVideoView(context, attrs)
