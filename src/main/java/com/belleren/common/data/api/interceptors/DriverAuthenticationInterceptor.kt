/*
 * Adds the driver's bearer token to outgoing OkHttp requests and reacts to two status codes on the
 * way back. Requests marked with the No-Authentication header pass through without a token. A 401
 * on an authenticated request clears the stored driver token and opens the driver login screen. A
 * 403 on any request has its body parsed into ApiOutdateApp, mapped and posted on the default
 * EventBus. In both cases the response is still returned to the caller afterwards.
 */
package com.belleren.common.data.api.interceptors

import android.content.Context
import com.squareup.moshi.Moshi
import com.belleren.common.data.api.model.mappers.ApiOutdateAppMapper
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.domain.model.eventbus.EventBusMessage
import com.belleren.common.utils.NavigatorUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class DriverAuthenticationInterceptor @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val moshi: Moshi,
    private val outdateAppMapper: ApiOutdateAppMapper,
    private val preferences: IDriverPreferences,
) : Interceptor {
    companion object {
        const val UNAUTHORIZED = 401
        const val OUTDATE = 403
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = preferences.getDriverAuthToken()
        val request = chain.request()
        // The header is only tested, not removed, so it is still sent to the server.
        return if (request.headers["No-Authentication"] != null) {
            val response = chain.proceed(request)
            if (response.code == OUTDATE) {
                handleOutOfDateApp(response)
            }
            response
        } else {
            val authenticatedRequest = createAuthenticatedRequest(chain, token)
            proceedDeletingTokenIfUnauthorized(chain, authenticatedRequest)
        }
    }

    /**
     * A null token becomes the text Bearer null, because string templates render null as null.
     */
    private fun createAuthenticatedRequest(chain: Interceptor.Chain, token: String?): Request {
        return chain.request().newBuilder()
            .addHeader("Authorization", "Bearer $token").build()
    }

    private fun proceedDeletingTokenIfUnauthorized(
        chain: Interceptor.Chain,
        newRequest: Request
    ): Response {
        val response = chain.proceed(newRequest)
        if (response.code == UNAUTHORIZED) {
            preferences.removeDriverToken()
            launchDriverLoginScreen()
        } else if (response.code == OUTDATE) {
            handleOutOfDateApp(response)
        }
        return response
    }

    private fun launchDriverLoginScreen() {
        val intent = NavigatorUtils.openDriverLoginIntent(applicationContext)
        applicationContext.startActivity(intent)
    }

    private fun handleOutOfDateApp(response: Response) {
        EventBus.getDefault().post(EventBusMessage.EventOutdateApp(outdateAppMapper.mapToDomain(convertToOutDateObject(response))))
    }

    private fun convertToOutDateObject(response: Response): ApiOutdateApp? {
        // peekBody copies the body without consuming it, so the caller can still read the same
        // bytes from the returned response.
        val body = response.peekBody(Long.MAX_VALUE)
        val stringBody = body.string()
        // An empty body maps to null instead of being parsed; a non-empty body that is not valid
        // JSON makes fromJson throw out of intercept.
        return if (stringBody.count() > 0) {
            moshi.adapter(ApiOutdateApp::class.java).fromJson(stringBody)
        } else {
            null
        }
    }
}
