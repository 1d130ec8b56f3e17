/*
 * Feeds the search view's filtered query text to SearchKeywordCollector for the fragment.
 */
package com.belleren.chat.presenter.chat_detail

import androidx.appcompat.widget.SearchView
import com.belleren.common.utils.getQueryTextChangeStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

suspend fun observeSearchKeywords(
    searchView: SearchView,
    fragment: ChatroomDetailFragment
) = searchView.getQueryTextChangeStateFlow()
    .debounce(500)
    .distinctUntilChanged()
    .drop(1)
    .collect(SearchKeywordCollector(fragment))
