/*
 * Fetches this device's Firebase Cloud Messaging token and posts it to the driver or staff
 * backend, chosen by the calling app, then logs the outcome. getToken turns Firebase's
 * callback-based task into a suspending call. invoke then runs the token fetch and the request on
 * the IO dispatcher.
 */
package com.belleren.common.domain.usecases

import com.google.firebase.messaging.FirebaseMessaging
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.VicStaffApi
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.utils.DispatchersProvider
import com.belleren.logging.Logger
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class UsecaseSyncFCMTokenToServer @Inject constructor(
    private val driverApi: VicDriverApi,
    private val staffApi: VicStaffApi,
    private val dispatchersProvider: DispatchersProvider
) {

    /**
     * Suspends until the token is fetched and the request has returned; the caller gets Unit and
     * can see the result only through the logs.
     */
    suspend fun invoke(callingApp: ChatCallingApp) = withContext(dispatchersProvider.io()) {
        val token = getToken()

        Logger.d("token from UsecaseSyncFcmTokenToServer")
        Logger.d("token = $token")

        // Any calling app other than DRIVER or STAFF returns early, before any request is sent.
        val response = when (callingApp) {

            ChatCallingApp.DRIVER -> {
                driverApi.updateFCMToken(token)
            }

            ChatCallingApp.STAFF -> {
                staffApi.updateFCMToken(token)
            }

            else -> return@withContext
        }

        if (response is ApiResponse.Success) {
            Logger.d("[FCM] Success")
        }

        // Error carries a server response, read through the message() extension; Exception wraps a
        // thrown error and is read through its message property.
        if (response is ApiResponse.Failure.Error) {
            Logger.e(null, "[FCM] Error = ${response.message()}")
        }

        if (response is ApiResponse.Failure.Exception) {
            Logger.e(null, "[FCM] Error = ${response.message}")
        }
    }

    // Resolves with an empty token when Firebase fails to provide one
    private suspend fun getToken(): String {
        // The completion listener resumes the coroutine once with either the token or an empty
        // string; the empty string is still sent by invoke.
        return suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        continuation.resume(task.result)
                    } else {
                        continuation.resume("")
                    }
                }
        }
    }
}
