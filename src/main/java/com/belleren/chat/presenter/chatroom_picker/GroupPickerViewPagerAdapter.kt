/*
 * Creates one picker fragment per label for a ViewPager2. Each fragment gets a chat-with value
 * chosen by its tab position, plus the attached file path.
 */
package com.belleren.chat.presenter.chatroom_picker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class GroupPickerViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val labels: List<String>,
    private val attachedFilePath:String
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return labels.size
    }

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 2 map to fixed values. Every later position gets "staff", so extra labels
        // all show the same list.
        val withValue = when (position) {
            0 -> "driver"
            1 -> "customer"
            2 -> "internal"
            else -> "staff"
        }
        return SingleChatGroupPickerFragment.newInstance(withValue, attachedFilePath)
    }
}
