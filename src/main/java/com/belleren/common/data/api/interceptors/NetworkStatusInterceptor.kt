/*
 * Stops a call before it reaches the network when ConnectionManager reports no connection,
 * throwing NetworkUnavailableException in place of a response.
 */
package com.belleren.common.data.api.interceptors

import com.belleren.common.data.api.ConnectionManager
import com.belleren.common.domain.model.NetworkUnavailableException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class NetworkStatusInterceptor @Inject constructor(
    private val connectionManager: ConnectionManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return if (connectionManager.isConnected()) {
            chain.proceed(chain.request())
        } else {
            throw NetworkUnavailableException()
        }
    }
}
