/*
 * A horizontal LinearLayout shows one icon for each distinct reaction type on a message and, when
 * there are two or more reactions, the total count. showReactions stores that total, removes
 * duplicates by reaction string while keeping the first occurrence, and calls updateUI. updateUI
 * switches the six known icons on or off and hides the view when no reactions remain. Taps
 * anywhere on the view go to the registered OnReactionViewClickListener.
 */
package com.belleren.common.presentation.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.belleren.common.databinding.LayoutReactionViewBinding
import com.belleren.common.domain.model.VicReaction
import com.belleren.ui.R

class ReactionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var binding: LayoutReactionViewBinding
    private val reactions = mutableListOf<VicReaction>()
    /**
     * This is the total number of reactions including duplicates, while reactions holds only one
     * entry per type.
     */
    private var reactionsQty = 0
    private var clickListener: OnReactionViewClickListener? = null

    init {
        orientation = HORIZONTAL
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater

        binding = LayoutReactionViewBinding.inflate(inflater, this)

        with(binding) {
            root.setOnClickListener { clickListener?.onReactionViewClicked() }
        }

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ReactionView,
            0, 0
        ).apply {

            try {
                invalidate()
                requestLayout()
            } finally {
                recycle()
            }
        }
    }

    interface OnReactionViewClickListener {
        fun onReactionViewClicked()
    }

    fun setOnReactionViewClickListener(clickListener: OnReactionViewClickListener) {
        this.clickListener = clickListener
    }

    fun showReactions(reactions: List<VicReaction>) {
        // For example, [LIKE, LIKE, LOVE] gives reactionsQty 3 and stores [LIKE, LOVE].
        reactionsQty = reactions.size
        val uniqueReactions = mutableSetOf<String?>()
        val uniqueReactionsList = mutableListOf<VicReaction>()

        // Keep only the first entry of each reaction type
        reactions.forEach { reaction ->
            if (uniqueReactions.add(reaction.reaction)) {
                uniqueReactionsList.add(reaction)
            }
        }
        this.reactions.clear()
        this.reactions.addAll(uniqueReactionsList)

        updateUI()
    }

    private fun updateUI() {
        if (this.reactions.isEmpty()) {
            // An empty input leaves the list empty, and the whole view collapses.
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // Icons are matched by string against the six VicReaction constants. A type outside
            // those six shows no icon but still counts toward the total.
            val reactionStrings = this.reactions.map { it.reaction }

            with(binding) {
                imvReactionAngry.visibility =
                    if (reactionStrings.contains(VicReaction.ANGRY.reaction)) VISIBLE else GONE
                imvReactionHaha.visibility =
                    if (reactionStrings.contains(VicReaction.HAHA.reaction)) VISIBLE else GONE
                imvReactionLike.visibility =
                    if (reactionStrings.contains(VicReaction.LIKE.reaction)) VISIBLE else GONE
                imvReactionLove.visibility =
                    if (reactionStrings.contains(VicReaction.LOVE.reaction)) VISIBLE else GONE
                imvReactionSad.visibility =
                    if (reactionStrings.contains(VicReaction.SAD.reaction)) VISIBLE else GONE
                imvReactionWow.visibility =
                    if (reactionStrings.contains(VicReaction.WOW.reaction)) VISIBLE else GONE

                // Inside with(binding), reactionsQty names the binding's text view, so the field
                // needs this@ReactionView. With two LIKE reactions the view shows one icon and the
                // count "2".
                reactionsQty.visibility = if (this@ReactionView.reactionsQty >= 2) VISIBLE else GONE
                reactionsQty.text = this@ReactionView.reactionsQty.toString()
            }
        }
        invalidate()
        requestLayout()
    }
}
