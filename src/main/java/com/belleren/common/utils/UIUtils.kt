/*
 * Helpers for list popups. One configures a modal ListPopupWindow anchored to a view. A private
 * helper measures the widest row an adapter would produce.
 */
package com.belleren.common.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.ListPopupWindow
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object UIUtils {
    /**
     * Returns the window configured but not shown. The caller still sets an adapter and calls
     * show. Width and height wrap content, and the offsets are applied as given relative to the
     * anchor.
     */
    fun getPlainListPopUpWindow(
        context: Context,
        anchor: View,
        @DrawableRes backgroundDrawableRes: Int = 0,
        horizontalOffsetValue: Int = 0,
        verticalOffsetValue: Int = 0
    ): ListPopupWindow {
        val popupListWindow = ListPopupWindow(context)
        popupListWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupListWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupListWindow.isModal = true
        popupListWindow.anchorView = anchor
        popupListWindow.horizontalOffset = horizontalOffsetValue
        popupListWindow.verticalOffset = verticalOffsetValue
        // Zero means no drawable was passed, so the window keeps its default background.
        if (backgroundDrawableRes != 0) {
            popupListWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, backgroundDrawableRes))
        }
        return popupListWindow
    }

    /**
     * Measures every row unconstrained and returns the largest measured width in pixels. An empty
     * adapter returns 0.
     */
    private fun measureContentWidth(context: Context, adapter: ListAdapter): Int {
        // Serves only as the parent passed to getView, so rows can inflate with layout params. It
        // is never attached or shown.
        val frameLayout = FrameLayout(context)
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        var maxWidth = 0
        // One view is reused across consecutive rows of the same view type, as list recycling
        // does. It is dropped when the type changes, so getView never gets a view built for
        // another type.
        var itemView: View? = null
        var itemType = 0

        val count = adapter.count
        for (i in 0 until count) {
            val positionType = adapter.getItemViewType(i)
            if (positionType != itemType) {
                itemType = positionType
                itemView = null
            }

            itemView = adapter.getView(i, itemView, frameLayout)
            // A null from getView would throw here.
            itemView!!.measure(widthMeasureSpec, heightMeasureSpec)
            val itemWidth = itemView.measuredWidth

            if (itemWidth > maxWidth) {
                maxWidth = itemWidth
            }
        }

        return maxWidth
    }
}
