package com.belleren.chat.presenter.chat_detail

/**
 * A shared, stateless action whose invoke does nothing.
 */
object ReactToViewEffectNoOp : () -> Unit {
    override operator fun invoke() {}
}
