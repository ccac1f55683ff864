/*
 * Turns a US ZIP code into coordinates with the platform Geocoder, returning null when no geocoder
 * is present, no match is found or the lookup throws.
 */
package app.rallenix.ui3

import android.app.Application
import android.location.Geocoder
import app.rallenix.core.LatLon
import java.util.Locale

internal class ZipGeocoder(private val viewModel: MainViewModel, private val zipCode: String) {
    suspend fun run(): LatLon? {
        return runCatching {
            if (!Geocoder.isPresent()) {
                return null
            }
            val application = viewModel.getApplication<Application>()
            // Asks for a single match, with the country appended to the ZIP.
            val results = Geocoder(application, Locale.US).getFromLocationName("$zipCode, USA", 1)
                ?: return null
            val address = results.firstOrNull() ?: return null
            LatLon(address.latitude, address.longitude)
        }.getOrNull()
    }
}
