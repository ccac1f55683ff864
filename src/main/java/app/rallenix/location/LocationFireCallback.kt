/*
 * Passes location callbacks from Play services into a flow's producer scope as fixes.
 */
package app.rallenix.location

import app.rallenix.support.RalleNixUtils
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope

/** Sends the newest location of each delivery into the flow as a Fix. */
internal class LocationFireCallback(private val scope: ProducerScope<Fix>) : LocationCallback() {
	override fun onLocationResult(result: LocationResult) {
		// Only the newest location of a batch is sent; a result without one sends nothing.
		val location = result.lastLocation ?: return
		// trySend never suspends the callback; when the channel is full or closed, this fix is
		// dropped.
		scope.trySend(RalleNixUtils.toUserLocation(location))
	}
}
