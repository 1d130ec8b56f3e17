/*
 * Links on-screen ImageViews to photo ids, so the viewer can find the thumbnail view a transition
 * starts from or returns to. Entries are added only on the main thread and only for views attached
 * at that time. A detach listener removes each view again, so the map keeps no detached views.
 */
package com.belleren.chat.presenter.imageviewer

import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer

class SimpleTransformer() : Transformer {

    override fun getView(key: Long): ImageView? {
        return provide(key)
    }

    companion object {
        /**
         * Shared by all instances. It is read and written without locking, and only put checks for
         * the main thread.
         */
        private val transition = HashMap<ImageView, Long>()

        fun put(photoId: Long, imageView: ImageView) {
            require(isMainThread())
            // A view that is not attached is not recorded, so getView returns null for its id.
            if (imageView.isAttachedToWindow) {
                imageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) = Unit
                    override fun onViewDetachedFromWindow(v: View) {
                        transition.remove(imageView)
                        imageView.removeOnAttachStateChangeListener(this)
                    }
                })
                transition[imageView] = photoId
            }
        }

        private fun provide(photoId: Long): ImageView? {
            // Does a linear scan and returns the first view mapped to the id. If several views
            // share an id, which one is returned depends on HashMap order.
            transition.keys.forEach {
                if (transition[it] == photoId) {
                    return it
                }
            }
            return null
        }

        fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
    }

}
