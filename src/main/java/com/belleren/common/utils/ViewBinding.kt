/*
 * Supplies a data binding adapter that lets layouts drive a view's visibility from a boolean
 * attribute.
 */
package com.belleren.common.utils

import android.view.View
import androidx.databinding.BindingAdapter

object ViewBinding {
    // for binding boolean. field like hasData, isLoading, etc
    @BindingAdapter("visibleOrGone")
    @JvmStatic
    fun bindVisibleOrGone(view: View, isVisibleOrGone: Boolean) {
        // False uses GONE rather than INVISIBLE, so the view also gives up its layout space.
        if (isVisibleOrGone) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
