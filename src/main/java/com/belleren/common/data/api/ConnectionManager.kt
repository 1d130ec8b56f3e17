package com.belleren.common.data.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectionManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Starts empty, so isConnected() reports offline until the first onAvailable arrives. It is
     * concurrent because callbacks run on a system thread while callers read from others.
     */
    private val availableNetworks = ConcurrentHashMap.newKeySet<Network>()
    init {
        listenToNetworkChanges()
    }

    fun isConnected(): Boolean {
        return availableNetworks.isNotEmpty()
    }

    private fun listenToNetworkChanges() {
        // A network qualifies if it has internet and is either Wi-Fi or cellular. The two
        // transport types are alternatives, not both required.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                availableNetworks.add(network)
            }

            // A lost network leaves the app online while another matching network is still up.
            override fun onLost(network: Network) {
                availableNetworks.remove(network)
            }
        }

        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        connectivityManager.requestNetwork(networkRequest, networkCallback)
    }

}
