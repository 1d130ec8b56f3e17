package com.belleren.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that tells its listener, after every scroll and layout, whether the list shows
 * its first item (top) and its last item (bottom).
 */
class VicRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface TopAndBottomListener {
        fun onTopNow(onTopNow: Boolean) {}
        fun onBottomNow(onBottomNow: Boolean) {}
    }

    private var topAndBottomListener: TopAndBottomListener? = null

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                notifyTopAndBottom()
            }
        })
    }

    fun setTopAndBottomListener(listener: TopAndBottomListener?) {
        topAndBottomListener = listener
        notifyTopAndBottom()
    }

    private fun notifyTopAndBottom() {
        topAndBottomListener?.apply {
            onTopNow(!canScrollVertically(-1))
            onBottomNow(!canScrollVertically(1))
        }
    }
}
