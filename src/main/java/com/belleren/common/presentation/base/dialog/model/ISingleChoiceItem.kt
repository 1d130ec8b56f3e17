package com.belleren.common.presentation.base.dialog.model

/** An option of a single-choice list: its id, the title shown, and whether it is ticked. */
abstract class ISingleChoiceItem {
    abstract val id: String
    abstract val displayTitle: String
    var isSelected: Boolean = false
}
