/*
 * Renders the paging header or footer row for the current load state: a progress bar while
 * loading, and a retry button with an optional message on error. Paging's LoadStateAdapter calls
 * onCreateViewHolder and onBindViewHolder. Each holder wires its retry button to the shared
 * retryCallback once, when it is created. After that, bind only toggles visibility and sets text.
 */
package com.belleren.common.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belleren.common.R
import com.belleren.common.databinding.LayoutLoadingStateBinding

class PagingLoadingAdapter(
    private val retryCallback: () -> Unit,
) : LoadStateAdapter<PagingLoadingAdapter.NetworkStateItemViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState,
    ): PagingLoadingAdapter.NetworkStateItemViewHolder {
        val binding = LayoutLoadingStateBinding
            .bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_loading_state, parent, false)
            )
        return NetworkStateItemViewHolder(binding, retryCallback)
    }

    override fun onBindViewHolder(
        holder: PagingLoadingAdapter.NetworkStateItemViewHolder,
        loadState: LoadState,
    ) {
        holder.bind(loadState)
    }

    class NetworkStateItemViewHolder(
        private val binding: LayoutLoadingStateBinding,
        private val retryCallback: () -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once in init, so rebinding the holder for a new load state never
            // adds a second listener.
            binding.retryButton.setOnClickListener { retryCallback.invoke() }
        }

        fun bind(loadState: LoadState) {
            // progressive item
            binding.progressBar.isVisible = loadState is LoadState.Loading
            // retry button with error message content.
            binding.retryButton.isVisible = loadState is LoadState.Error
            // The message is hidden when the state is not Error, or when the error's message is
            // null or blank. In that case an Error row shows only the retry button.
            binding.errorMsg.isVisible = !(loadState as? LoadState.Error)?.error?.message.isNullOrBlank()
            binding.errorMsg.text =  (loadState as? LoadState.Error)?.error?.message
        }
    }
}
