// Stand-in for the vendored image viewer (com.github.iielse.imageviewer, whose code is missing): one item
// of the viewer.
package com.github.iielse.imageviewer.core

interface Photo {
    fun id(): Long
    fun itemType(): Int
}
