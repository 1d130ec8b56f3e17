/*
 * Private suspend function with an empty body; calling it changes nothing.
 */
package com.belleren.logistics.viewmodel

private suspend fun ignoreRateDialogCompletion() {
    // donothing
}
