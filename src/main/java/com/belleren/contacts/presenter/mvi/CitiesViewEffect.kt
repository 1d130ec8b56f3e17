/*
 * One-off outputs: a success message that defaults to a long toast, and a signal that a refresh
 * finished.
 */
package com.belleren.contacts.presenter.mvi

import com.belleren.common.domain.model.NotifyMessageType
import com.belleren.common.utils.UiText

sealed class CitiesViewEffect {
    data class ShowSuccessMessage(
        val message: UiText,
        val type: NotifyMessageType = NotifyMessageType.TOAST_LONG,
    ) : CitiesViewEffect()

    object RefreshDataDone : CitiesViewEffect()
}
