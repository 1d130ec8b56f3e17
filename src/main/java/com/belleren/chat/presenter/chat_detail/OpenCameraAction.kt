/*
 * Wraps the fragment's openCamera call as a no-argument action to invoke later.
 */
package com.belleren.chat.presenter.chat_detail

internal class OpenCameraAction(
    private val fragment: ChatroomDetailFragment
) : () -> Unit {
    override operator fun invoke() {
        fragment.openCamera()
    }
}
