/*
 * Pages driver chat-member rows into a RecyclerView, showing name, description and an icon chosen
 * by isDriver. PagingDataAdapter feeds items through DIFF_CALLBACK. Each view holder is an inner
 * class, so its add-member click looks up the current item with the adapter's getItem instead of
 * keeping the item it was bound with.
 */
package com.belleren.common.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belleren.common.databinding.ListitemVicDriverAsChatMemberBinding
import com.belleren.common.domain.model.VicDriverAsChatMember

class ChatMembersPagingAdapter(
    val context: Context,
    private val clickListener: (VicDriverAsChatMember) -> Unit,
) : PagingDataAdapter<VicDriverAsChatMember, ChatMembersPagingAdapter.VicDriverAsChatMemberVH>(
    DIFF_CALLBACK
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VicDriverAsChatMemberVH {
        val binding = ListitemVicDriverAsChatMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VicDriverAsChatMemberVH(binding, clickListener)
    }

    override fun onBindViewHolder(holder: VicDriverAsChatMemberVH, position: Int) {
        // getItem returns null for placeholders; such rows are not bound and keep whatever they
        // last showed.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class VicDriverAsChatMemberVH(
        val binding: ListitemVicDriverAsChatMemberBinding,
        private val clickListener: (VicDriverAsChatMember) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnAddMember.setOnClickListener {
                // The position is read at click time because the holder may have moved since it
                // was bound. NO_POSITION means the holder is no longer tied to an adapter
                // position, so the click is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let { clickListener(it) }
                }
            }
        }

        fun bind(driver: VicDriverAsChatMember) {
            binding.tvMemberName.text = driver.fullName
            binding.tvMemberRole.text = driver.description
            when(driver.isDriver()) {
                true -> binding.avatarWrappers.setImageResource(com.belleren.ui.R.drawable.ic_steering_wheel)
                else -> binding.avatarWrappers.setImageResource(com.belleren.ui.R.drawable.ic_vic_staff)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VicDriverAsChatMember>() {
            override fun areItemsTheSame(oldItem: VicDriverAsChatMember, newItem: VicDriverAsChatMember): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: VicDriverAsChatMember, newItem: VicDriverAsChatMember): Boolean {
                // Only driverId and fullName are compared, so a change to description or to the
                // driver flag alone does not rebind the row.
                return oldItem.driverId == newItem.driverId && oldItem.fullName == newItem.fullName
            }

        }
    }
}
