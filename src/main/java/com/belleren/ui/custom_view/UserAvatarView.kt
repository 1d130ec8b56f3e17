/*
 * A FrameLayout that inflates the avatar layout into itself and gives the avatar image and
 * first-letter text a square size picked by member count. At construction it reads its styled
 * attributes, applies the one-person size and recycles the TypedArray in a finally block. Callers
 * can later resize it through updateRoomMembersQty or show a letter through
 * updatePlayerFirstLetterName.
 */
package com.belleren.ui.custom_view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belleren.ui.R
import com.belleren.ui.databinding.LayoutUserAvatarViewBinding

class UserAvatarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var binding: LayoutUserAvatarViewBinding

    init {
        binding = LayoutUserAvatarViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
        val theme: Resources.Theme = context.theme!!
        theme.obtainStyledAttributes(attrs, R.styleable.UserAvatarView, 0, 0).apply {
            try {
                updateRoomMembersQty(1)
                invalidate()
                requestLayout()
            } finally {
                recycle()
            }
        }
    }

    private fun updateSize(size: Int) {
        // Both child views get the same square LayoutParams, so the letter sits over the image at
        // the same size.
        val params = LayoutParams(size, size)
        binding.imvAvatar.layoutParams = params
        binding.tvPlayerNameFirstLetter.layoutParams = params
        invalidate()
        requestLayout()
    }

    fun updateRoomMembersQty(qty: Int) {
        // Only 1 and 2 have their own dimensions; 0, negative counts and anything above 2 all use
        // the three-or-more size.
        val minDimension: Int = when (qty) {
            1 ->
                resources.getDimensionPixelSize(R.dimen.avatar_size_1_person)
            2 ->
                resources.getDimensionPixelSize(R.dimen.avatar_size_2_person)
            else -> {
                resources.getDimensionPixelSize(R.dimen.avatar_size_3_person_or_above)
            }
        }
        updateSize(minDimension)
    }

    fun updatePlayerFirstLetterName(firstLetter: String) {
        binding.tvPlayerNameFirstLetter.run {
            // Visibility is only ever set to VISIBLE here; nothing in this class hides the letter
            // again.
            visibility = VISIBLE
            text = firstLetter
        }
    }
}
