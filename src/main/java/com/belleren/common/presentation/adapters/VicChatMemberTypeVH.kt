/*
 * Renders a member section header as its name followed by its child count in parentheses, so
 * sectionName "Staff" with childItemsQty 4 shows "Staff (4)".
 */
package com.belleren.common.presentation.adapters

import com.belleren.common.databinding.ListitemVicChatMemberSectionBinding
import com.belleren.common.domain.model.VicChatRoomMemberSection
import com.belleren.common.presentation.base.adapter.BaseViewHolder

class VicChatMemberTypeVH(
    private val binding: ListitemVicChatMemberSectionBinding
): BaseViewHolder<VicChatRoomMemberSection, ListitemVicChatMemberSectionBinding>(binding) {

    override fun bind() {
        rowItem?.let { memberTypeSection ->
            binding.apply {
                tvMemberName.text = "${memberTypeSection.sectionName} (${memberTypeSection.childItemsQty})"
            }
        }

    }


}
