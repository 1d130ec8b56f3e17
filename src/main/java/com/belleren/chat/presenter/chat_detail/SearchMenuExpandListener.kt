/*
 * Turns expanding and collapsing the search menu item into StartSearchingForMessage and
 * StopSearchingForMessage events on the fragment's view model, and logs each change.
 */
package com.belleren.chat.presenter.chat_detail

import android.view.MenuItem
import com.belleren.chat.presenter.chat_detail.mvi.ChatroomDetailEvent
import com.belleren.logging.Logger

class SearchMenuExpandListener(private val fragment: ChatroomDetailFragment) :
    MenuItem.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        Logger.d("[Chat][SearchView] searchMenu is expanded")
        fragment.viewModel.processEvent(ChatroomDetailEvent.StartSearchingForMessage)
        // Returning true lets the item expand, while false would keep it collapsed.
        return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        Logger.d("[Chat][SearchView] searchMenu is collapsed")
        fragment.viewModel.processEvent(ChatroomDetailEvent.StopSearchingForMessage)
        return true
    }
}
