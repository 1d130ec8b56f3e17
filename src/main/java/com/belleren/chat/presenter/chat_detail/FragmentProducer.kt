/*
 * Wraps a fragment as a function that returns that same instance on every call.
 */
package com.belleren.chat.presenter.chat_detail

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
