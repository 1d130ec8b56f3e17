/*
 * A ConstraintLayout shows a chat message's attachment. setData fills in the file name and a
 * readable size, picks an icon from the file type and underlines the download button. It then
 * redraws and measures the view again, because the text lengths may have changed.
 */
package com.belleren.common.presentation.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belleren.common.databinding.LayoutFileviewBinding
import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.utils.setImageIconByExtension
import com.belleren.common.utils.underline

class FileView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var binding: LayoutFileviewBinding


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true adds the inflated layout root as a child of this view, so binding.root is
        // that child and not the FileView itself.
        binding = LayoutFileviewBinding.inflate(inflater, this, true)
    }


    fun setData(chatMessage: VicChatMessage) {
        with(binding) {
            tvFileName.text = chatMessage.fileName
            tvFileSize.text = chatMessage.getFileSizeInHumanReadableString()

            // The icon is chosen by the setImageIconByExtension helper from the message's
            // fileType.
            imvFile.setImageIconByExtension(chatMessage.fileType)
            btnDownloadFile.underline()

            invalidate()
            requestLayout()
        }
    }

}
