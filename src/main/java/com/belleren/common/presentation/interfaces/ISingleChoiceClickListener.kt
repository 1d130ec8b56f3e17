/*
 * Callback for a single-choice item click, with its new selected state and position.
 */
package com.belleren.common.presentation.interfaces

import com.belleren.common.presentation.base.dialog.model.ISingleChoiceItem

interface ISingleChoiceClickListener {
    fun onSingleChoiceClicked(item: ISingleChoiceItem, newSelectedState: Boolean, position: Int)
}
