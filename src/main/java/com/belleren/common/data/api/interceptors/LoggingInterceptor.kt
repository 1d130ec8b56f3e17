/*
 * Routes each line of output from OkHttp's HttpLoggingInterceptor to the app Logger at info level.
 */
package com.belleren.common.data.api.interceptors

import com.belleren.logging.Logger
import javax.inject.Inject
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptor @Inject constructor() : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger.i(message)
    }
}
