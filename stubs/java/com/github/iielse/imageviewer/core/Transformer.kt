// Stand-in for the vendored image viewer (com.github.iielse.imageviewer, whose code is missing): finds the
// on-screen view that shows an item (its drawable starts the viewer's page).
package com.github.iielse.imageviewer.core

import android.widget.ImageView

interface Transformer {
    fun getView(key: Long): ImageView?
}
