/*
 * Wraps the given text in a RunningTextChanged effect and emits it on the view model's effect
 * stream.
 */
package com.belleren.logistics.viewmodel

import com.belleren.logistics.mvi.MainViewEffect

internal class RunningTextChangedEmitter(private val viewModel: MainViewModel) {
    suspend operator fun invoke(content: String) {
        with(viewModel) { _viewEffect.emit(MainViewEffect.RunningTextChanged(content)) }
    }
}
