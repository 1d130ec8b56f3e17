/*
 * A string callback that ignores its argument, null included.
 */
package com.belleren.chat.presenter.chat_detail

internal data object NoOpStringHandler : (String?) -> Unit {

    override fun invoke(value: String?) {}
}
