/*
 * With no subtypes, this screen's view model emits no view effects.
 */
package com.belleren.driverchat.presenter.chat_histories.mvi

sealed class ChatHistoriesViewEffect {

}
