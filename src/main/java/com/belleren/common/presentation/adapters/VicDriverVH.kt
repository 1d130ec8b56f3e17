/*
 * Fills one driver search row from a VicDriver. Empty text fields fall back to fixed placeholder
 * strings, and three room-chat buttons are shown or hidden from the driver's group state. Callers
 * pass the item to bind directly, and a null item leaves the row showing whatever it held before.
 */
package com.belleren.common.presentation.adapters

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.belleren.common.databinding.ListitemVicDriverSearchBinding
import com.belleren.common.domain.model.VicDriver
import com.belleren.common.presentation.interfaces.ISearchDriverClickListener

class VicDriverVH(
    val context: Context,
    val binding: ListitemVicDriverSearchBinding,
    val clickListener: ISearchDriverClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: VicDriver?) {
        if(item == null) return
        with(binding) {
            tvDriverId.text = item.driverId.ifEmpty { "Ch\u01b0a g\u00e1n ID" }
            // avatarWrappers gets the raw full name without the "N/A" fallback used for
            // tvDriverName, so an empty name leaves it blank.
            avatarWrappers.text = item.fullName
            tvDriverName.text = item.fullName.ifEmpty { "N/A" }
            tvDriverCurrentAddress.text = item.latestKnownAddress.ifEmpty { "V\u1ecb tr\u00ed ch\u01b0a x\u00e1c \u0111\u1ecbnh" }
            // Each button's visibility comes from its own predicate on the item, so which buttons
            // appear depends only on those three checks.
            btnStaffCreateNewRoom.isVisible = item.isLinkedGroupNotCreatedYet()
            btnStaffEnterRoomChat.isVisible = item.isLinkedGroupCreatedAndCurrentStaffJoined()
            btnStaffRequestToJoinRoom.isVisible = item.isLinkedGroupCreatedButCurrentStaffNotJoinedYet()
        }
    }

}
