// Stand-in for the vendored image viewer (com.github.iielse.imageviewer, whose code is missing): shows the
// provider's items full screen in a dialog, one page each (ViewPager2), the app's loader filling each
// page's ImageView; it opens on the provider's initial item and closes on a tap or Back.
package com.github.iielse.imageviewer

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.SimpleDataProvider
import com.github.iielse.imageviewer.core.Transformer

class ImageViewerBuilder(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val dataProvider: SimpleDataProvider,
    private val transformer: Transformer
) {
    fun show(): Dialog {
        val photos = dataProvider.loadInitial()
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = photos.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { dialog.dismiss() }
                }
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val photo: Photo = photos[position]
                val view = holder.itemView as ImageView
                // the on-screen thumbnail shows until the loader has the full image
                view.setImageDrawable(transformer.getView(photo.id())?.drawable?.constantState?.newDrawable())
                imageLoader.load(view, photo, holder)
            }
        }
        pager.setCurrentItem(maxOf(0, photos.indexOfFirst { it.id() == dataProvider.initial.id() }), false)
        dialog.setContentView(pager)
        dialog.show()
        return dialog
    }
}
