/*
 * Adds the staff bearer token to every request not marked with the No-Authentication header. On a
 * 401 it clears the stored staff token and opens the staff login screen, then returns the
 * response. Unlike the driver interceptor, it gives a 403 no special handling.
 */
package com.belleren.common.data.api.interceptors

import android.content.Context
import com.belleren.common.data.preferences.IStaffPreferences
import com.belleren.common.utils.NavigatorUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class StaffAuthenticationInterceptor @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val preferences: IStaffPreferences,
) : Interceptor {
    companion object {
        const val UNAUTHORIZED = 401
        const val OUT_OF_DATE_APP = 403
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = preferences.getStaffAuthToken()
        val request = chain.request()
        // A marked request, such as login, is forwarded as is, and its response is returned with
        // no status check.
        return if (request.headers["No-Authentication"] != null) {
            chain.proceed(request)
        } else {
            val authenticatedRequest = createAuthenticatedRequest(chain, token)
            proceedDeletingTokenIfUnauthorized(chain, authenticatedRequest)
        }
    }

    /**
     * addHeader appends, so an Authorization header already on the request would be sent alongside
     * this one; a null token is written as Bearer null.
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
            preferences.removeStaffToken()
            launchStaffLoginScreen()
        }

        return response
    }

    private fun launchStaffLoginScreen() {
        val intent = NavigatorUtils.openStaffLoginIntent(applicationContext)
        applicationContext.startActivity(intent)
    }

}
