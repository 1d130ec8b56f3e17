/*
 * Injectable DispatchersProvider that keeps the interface's default io() dispatcher.
 */
package com.belleren.common.utils

import javax.inject.Inject

class CoroutineDispatchersProvider @Inject constructor() : DispatchersProvider
