// Stand-in for the vendored image viewer (com.github.iielse.imageviewer, whose code is missing): the items
// of the viewer and the one it opens on.
package com.github.iielse.imageviewer.core

class SimpleDataProvider(val initial: Photo, private val list: List<Photo>) {
    fun loadInitial(): List<Photo> = list
}
