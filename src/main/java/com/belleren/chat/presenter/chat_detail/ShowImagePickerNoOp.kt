/*
 * A shared action whose invoke does nothing when called.
 */
package com.belleren.chat.presenter.chat_detail

object ShowImagePickerNoOp : () -> Unit {
    override fun invoke() {
    }
}
