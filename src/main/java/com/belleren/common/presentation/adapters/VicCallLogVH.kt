/*
 * Fills a call log row with the receiver, the time and length of the call, and a synced or
 * not-synced label with its icon.
 */
package com.belleren.common.presentation.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import com.belleren.common.databinding.ListitemVicCalllogBinding
import com.belleren.common.domain.model.VicCallLog
import com.belleren.common.presentation.base.adapter.BaseViewHolder
import com.belleren.ui.R
import java.util.Date

class VicCallLogVH(private val context: Context,
                   private val binding: ListitemVicCalllogBinding
): BaseViewHolder<VicCallLog, ListitemVicCalllogBinding>(binding) {

    override fun bind() {
        rowItem?.let { vicCallLog ->
            binding.apply {
                tvReceiverInfo.text = vicCallLog.getDisplayReceiverInfo()
                // loggedAt is read as epoch milliseconds and printed with the shared HH:mm:ss
                // pattern, so only the time of day appears; a 42 second call at 14:05:09 gives
                // "Vào lúc 14:05:09 trong 42 giây".
                tvCallInfo.text = "Vào lúc ${VicCallLogsAdapter.sdf.format(Date(vicCallLog.loggedAt))} trong ${vicCallLog.callDurationInSeconds} giây"

                // Both branches set the text and the start icon, so a recycled row never keeps the
                // status of the previous entry.
                if (vicCallLog.isSynced)  {
                    tvSyncedStatus.text = "Đã đồng bộ"

                    tvSyncedStatus.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_synced), null, null, null)
                } else {
                    tvSyncedStatus.text = "Chưa đồng bộ"

                    tvSyncedStatus.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_not_synced_yet), null, null, null)

                }
            }
        }

    }


}
