/*
 * Flow collector whose emit does nothing, so every Unit value it collects is discarded.
 */
package com.belleren.logistics.viewmodel

import kotlinx.coroutines.flow.FlowCollector

private object NoOpUnitCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {

    }
}
