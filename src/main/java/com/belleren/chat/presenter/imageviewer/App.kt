/*
 * Holds one process-wide, nullable Context that any code can set or read.
 */
package com.belleren.chat.presenter.imageviewer

import android.content.Context

object App {
    var context : Context? = null
}
