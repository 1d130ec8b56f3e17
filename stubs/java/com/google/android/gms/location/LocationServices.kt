// Stand-in for play-services-location's LocationServices (the served library's clients need Google
// Play services, which this host does not have): the two clients that the app asks for, working on
// what Android's LocationManager reports.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)

    @JvmStatic
    fun getSettingsClient(context: Context) = SettingsClient(context)
}
