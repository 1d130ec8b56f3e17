/*
 * Callback for a tap on a supporter item, receiving its VicSupporter.
 */
package com.belleren.common.presentation.interfaces

import com.belleren.common.domain.model.VicSupporter

interface ISupporterClickListener {
    fun onVicSupporterClicked(supporter: VicSupporter)
}
