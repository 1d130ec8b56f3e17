/*
 * Lists MentionedUser entries. It inflates a mention row for each holder and passes the adapter's
 * click listener into each VicMentionedUserVH, while VicMentionedUserDiffUtil is given to the base
 * adapter as its diff callback.
 */
package com.belleren.common.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belleren.common.databinding.ListitemMentionedUserBinding
import com.belleren.common.domain.model.MentionedUser
import com.belleren.common.presentation.base.adapter.BaseRecyclerAdapter
import com.belleren.common.presentation.interfaces.IMentionedUserClicked

class VicMentionedUserAdapter(
    private val clickListener: IMentionedUserClicked
) : BaseRecyclerAdapter<MentionedUser, ListitemMentionedUserBinding, VicMentionedUserVH>(
    callback = VicMentionedUserDiffUtil()
){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VicMentionedUserVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing the parent lets the row take its layout params, while false leaves attaching the
        // view to RecyclerView itself.
        val binding = ListitemMentionedUserBinding.inflate(layoutInflater, parent, false)
        return VicMentionedUserVH(
            context = parent.context,
            binding = binding,
            clickListener = clickListener
        )
    }
}
