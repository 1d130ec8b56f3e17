/*
 * Screen for choosing a group to share an attached file with. It reads a file path from its
 * arguments and shows a preview: images and videos are loaded as pictures, and any other file
 * shows an icon for its type and its name. Below the preview it sets up a four-page pager, and
 * TabLayoutMediator names each tab from the same label list that the pager adapter receives.
 */
package com.belleren.chat.presenter.chatroom_picker

import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayoutMediator
import com.belleren.chat.R
import com.belleren.chat.databinding.FragmentGroupPickerBinding
import com.belleren.common.presentation.base.fragments.BaseBindingFragment
import com.belleren.common.utils.extractFileExtension
import com.belleren.common.utils.getFileType
import com.belleren.common.utils.isImageFile
import com.belleren.common.utils.isVideoFile
import com.belleren.common.utils.setImageIconByExtension
import com.belleren.imageloader.ImageLoader

import java.io.File

/**
 * The caller must set this argument, or onViewCreated crashes.
 */
const val ARG_ATTACHED_FILE_PATH = "attachedFilePath"
class GroupPickerFragment : BaseBindingFragment<FragmentGroupPickerBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_group_picker
    }

    /**
     * Position in this list is the tab position, both for the adapter and for the tab titles.
     */
    private val tabLabels = listOf(
        "Tài xế",
        "Chủ hàng",
        "Nội bộ",
        "Nhân viên",
    )

    override fun registerObservers() {
    }

    override fun configUIComponents() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val filePath = arguments?.getString(ARG_ATTACHED_FILE_PATH)!!
        val extension = filePath.extractFileExtension()

        // Image and video share the preview loader and differ only in the caption, and any other
        // type falls through to an icon.
        if (extension.isImageFile()) {
            ImageLoader.loadAttachedFileToPreviewImage(filePath, binding.attachedFilePreview)
            binding.attachedFileTitle.setText("Bấm để chia sẻ hình ảnh")
        } else if (extension.isVideoFile()) {
            ImageLoader.loadAttachedFileToPreviewImage(filePath, binding.attachedFilePreview)
            binding.attachedFileTitle.setText("Bấm để chia sẻ video")
        } else {
            val name = File(filePath).name
            binding.attachedFilePreview.setImageIconByExtension(extension.getFileType())
            binding.attachedFileTitle.setText("$name\nBấm để chia sẻ tập tin")
        }

        val adapter = GroupPickerViewPagerAdapter(requireActivity(), tabLabels, filePath)

        binding.viewPager2.adapter = adapter
        // This limit is at least the number of tabs, so the pages are kept instead of rebuilt when
        // switching tabs.
        binding.viewPager2.offscreenPageLimit = 4

        // attach comes after the adapter is set, because TabLayoutMediator requires an adapter
        // when attaching.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = tabLabels[position]
        }.attach()
    }
}
