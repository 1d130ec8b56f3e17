/*
 * A ConstraintLayout inflates the audio message layout into itself and shows a chat message's
 * length as readable text. The caller passes each message to setData after construction.
 */
package com.belleren.common.presentation.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belleren.common.databinding.LayoutAudioMsgViewBinding
import com.belleren.common.domain.model.VicChatMessage

class AudioMessageView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {


    var binding: LayoutAudioMsgViewBinding


    init {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
        // The two-argument inflate adds the layout's children directly under this view.
        binding = LayoutAudioMsgViewBinding.inflate(inflater, this)
    }

    fun setData(chatMessage: VicChatMessage) {
        // The new text can change the label's width, so the view is redrawn and measured again.
        binding.tvAudioLength.text = chatMessage.getLengthInReadableFormat()
        invalidate()
        requestLayout()
    }

}
