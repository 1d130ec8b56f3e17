/*
 * Pages VicDriver search results into list rows. The three staff buttons on each row go to an
 * optional ISearchDriverClickListener, which receives the driver's linkedGroupId or driverId.
 */
package com.belleren.common.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.belleren.common.databinding.ListitemVicDriverSearchBinding
import com.belleren.common.domain.model.VicDriver
import com.belleren.common.presentation.interfaces.ISearchDriverClickListener

class SearchVicDriverAdapter(
    private val clickListener: ISearchDriverClickListener?,
    diffCallback: DiffUtil.ItemCallback<VicDriver>
    ) :
    PagingDataAdapter<VicDriver, VicDriverVH>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VicDriverVH {
        return VicDriverVH(
            context = parent.context,
            ListitemVicDriverSearchBinding.inflate(
                LayoutInflater.from(parent.context), parent, false),
            clickListener = clickListener
        )
    }

    override fun onBindViewHolder(holder: VicDriverVH, position: Int) {
        // getItem can return null for a paging placeholder, and the handlers below then pass an
        // empty string in place of an id.
        val driver = getItem(position)
        holder.bind(driver)

        // The listeners are set again on every bind, so each closure holds the driver now at this
        // position and not one from an earlier use of the recycled holder.
        holder.binding.apply {

            btnStaffEnterRoomChat.setOnClickListener {
                clickListener?.onEnterRoomClicked(driver?.linkedGroupId ?: "")
            }

            btnStaffCreateNewRoom.setOnClickListener {
                clickListener?.onRequestToMakeRoomClicked(
                    driver?.driverId ?: ""
                )
            }

            btnStaffRequestToJoinRoom.setOnClickListener {
                clickListener?.onRequestToJoinRoomClicked(driver?.linkedGroupId ?: "")
            }
        }
    }


}
