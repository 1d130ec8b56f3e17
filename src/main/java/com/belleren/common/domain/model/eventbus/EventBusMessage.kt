/*
 * Closed set of bus messages: a data-less stop signal and an outdated-app notice carrying
 * VicOutdateApp.
 */
package com.belleren.common.domain.model.eventbus

import com.belleren.common.domain.model.VicOutdateApp

sealed class EventBusMessage {
    object ForceStopLocationUpdateService : EventBusMessage()
    data class EventOutdateApp(val outdateApp: VicOutdateApp) : EventBusMessage()
}
