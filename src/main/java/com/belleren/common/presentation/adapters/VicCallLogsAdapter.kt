/*
 * List adapter for call logs that inflates one VicCallLogVH per row and compares items with
 * VicCallLogDiffUtil.
 */
package com.belleren.common.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belleren.common.databinding.ListitemVicCalllogBinding
import com.belleren.common.domain.model.VicCallLog
import com.belleren.common.presentation.base.adapter.BaseRecyclerAdapter
import java.text.SimpleDateFormat

class VicCallLogsAdapter: BaseRecyclerAdapter<VicCallLog, ListitemVicCalllogBinding, VicCallLogVH>(
    VicCallLogDiffUtil()
) {
    companion object {
        /**
         * One formatter serves every VicCallLogVH. It uses the default locale and time zone and
         * prints 24-hour time with no date.
         */
        val sdf = SimpleDateFormat("HH:mm:ss")
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VicCallLogVH {
        return VicCallLogVH(
            context = parent.context,
            binding = ListitemVicCalllogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
