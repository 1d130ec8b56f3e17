package com.belleren.common.data.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectionManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Starts false, so isConnected() reports offline until the first onAvailable arrives. It is
     * atomic because callbacks run on a system thread while callers read from others.
     */
    private val _isConnected = AtomicBoolean(false)
    init {
        listenToNetworkChanges()
    }

    fun isConnected(): Boolean {
        return _isConnected.get()
    }

    private fun listenToNetworkChanges() {
        // A network qualifies if it has internet and is either Wi-Fi or cellular. The two
        // transport types are alternatives, not both required.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        val availableNetworks = ConcurrentHashMap.newKeySet<Network>()

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                availableNetworks.add(network)
                _isConnected.set(true)
            }

            // A lost network clears the flag only when no other matching network is still up.
            override fun onLost(network: Network) {
                availableNetworks.remove(network)
                _isConnected.set(availableNetworks.isNotEmpty())
            }
        }

        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        connectivityManager.requestNetwork(networkRequest, networkCallback)
    }

}
