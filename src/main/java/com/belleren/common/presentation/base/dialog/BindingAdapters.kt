/*
 * Data binding attributes: visibleOrGone shows a view only when its value is true and removes it
 * from layout otherwise, and htmlText renders HTML markup into a TextView.
 */
package com.belleren.common.presentation.base.dialog

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("visibleOrGone")
    fun setVisibleOrGone(view: View, isVisible: Boolean?) {
        view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }
    @JvmStatic
    @BindingAdapter("htmlText")
    fun setHtmlText(view: TextView, text: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            view.text = Html.fromHtml(text)
        }
    }
}
