/*
 * Streams high-accuracy fused location updates into a producer scope and keeps them running until
 * that scope closes. Each update goes to a LocationFireCallback built on the same scope.
 */
package app.rallenix.location

import android.annotation.SuppressLint
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@SuppressLint("MissingPermission")
internal class LocationUpdatesFlow(
	private val intervalMs: Long,
	private val client: FusedLocationProviderClient,
) {
	suspend operator fun invoke(scope: ProducerScope<Fix>) {
		val request: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMs).apply {
			// This lets updates arrive up to twice as often as requested. For example, a 10000 ms
			// interval gives a 5000 ms minimum.
			setMinUpdateIntervalMillis(intervalMs / 2)
		}.build()
		val callback: LocationCallback = LocationFireCallback(scope)
		client.requestLocationUpdates(request, callback, Looper.getMainLooper())
		// awaitClose suspends until the channel closes or the collector cancels. Only then is the
		// callback removed from the client.
		scope.awaitClose {
			client.removeLocationUpdates(callback)
		}
	}
}
