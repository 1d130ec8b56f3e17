/*
 * Draws one reaction log row from the holder's current item. It shows the formatted reaction date,
 * the icon for the reaction, the reactor's name and an avatar. The avatar is chosen by whether the
 * reactor is a driver.
 */
package com.belleren.common.presentation.adapters

import android.content.Context
import com.belleren.common.databinding.ListitemVicReactionLogBinding
import com.belleren.common.domain.model.VicReactionLog
import com.belleren.common.presentation.base.adapter.BaseViewHolder
import com.belleren.common.utils.DateTimeUtils
import com.belleren.ui.R

class VicReactionLogVH(
    private val context: Context,
    private val binding: ListitemVicReactionLogBinding,

) : BaseViewHolder<VicReactionLog, ListitemVicReactionLogBinding>(binding) {


    init {
        // Row clicks are consumed without any action
        binding.root.setOnClickListener {

        }

    }

    override fun bind() {
        // When no item has been assigned to the holder yet, bind leaves the row untouched.
        val item = rowItem ?: return
        binding.apply {
            tvReactAt.text = DateTimeUtils.toPrettyDate(item.reactDate)
            imvReaction.setImageResource(item.react.reactionImageSrc)
            // When reactByName is empty, the row shows the text form of reactBy instead.
            tvUsername.text = item.reactByName.ifEmpty {
                item.reactBy.toString()
            }
            // The avatar has only two choices: the steering wheel when isDriver is true, and the
            // staff icon otherwise.
            avatarWrappers.setImageResource(if (item.isDriver) R.drawable.ic_steering_wheel else R.drawable.ic_vic_staff)
        }
    }


}
