// Stand-in for net.gotev:uploadservice-okhttp (not served): runs upload requests on the given OkHttpClient.
package net.gotev.uploadservice.okhttp

import net.gotev.uploadservice.network.ServerResponse
import okhttp3.OkHttpClient
import okhttp3.Request

class OkHttpStack(private val client: OkHttpClient) {
    fun execute(request: Request): ServerResponse =
        client.newCall(request).execute().use { response ->
            ServerResponse(
                response.code,
                response.body?.bytes() ?: ByteArray(0),
                response.headers.toMap()
            )
        }
}
