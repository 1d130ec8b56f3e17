/*
 * Turns a Location into a one-line address by suspending until the platform Geocoder answers,
 * asking for at most one match. On API 33 and later it uses the callback form of getFromLocation;
 * earlier versions call the blocking form on the calling thread. Each handled outcome resumes with
 * the match's first address line or with an empty string.
 */
package com.belleren.common.utils.location_fetcher

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object LocationUtils {
    suspend fun extractAddressFromLocation(location: Location?, context: Context): String =
        suspendCoroutine { continuation ->
            val geocoder = Geocoder(context, Locale.getDefault())
            // TIRAMISU is API 33, where the listener overload of getFromLocation exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // A null location is looked up at latitude 0.0, longitude 0.0 rather than failing.
                geocoder.getFromLocation(
                    location?.latitude ?: 0.0,
                    location?.longitude ?: 0.0,
                    1,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            if (addresses.isNotEmpty()) {
                                // Only the first line of the single requested match is returned.
                                continuation.resume(addresses[0].getAddressLine(0))
                            } else {
                                continuation.resume("")
                            }
                        }

                        override fun onError(errorMessage: String?) {
                            super.onError(errorMessage)
                            // An error resolves to the same empty string as no match, so callers
                            // cannot tell the two apart.
                            continuation.resume("")
                        }
                    }
                )
            } else {
                try {
                    // This overload blocks until the lookup finishes and may throw, e.g. an
                    // IOException when the service is unavailable; the outer catch turns that into
                    // an empty string.
                    val addressList: List<Address>? = geocoder.getFromLocation(
                        location?.latitude ?: 0.0,
                        location?.longitude ?: 0.0,
                        1
                    )
                    if (!addressList.isNullOrEmpty()) {
                        try {
                            continuation.resume(addressList[0].getAddressLine(0))
                        } catch (ex: Exception) {
                            // A failure while reading the address line also resolves to an empty
                            // string.
                            continuation.resume("")
                        }
                    } else {
                        continuation.resume("")
                    }
                } catch (ex: Exception) {
                    continuation.resume("")
                }
            }
        }
}
