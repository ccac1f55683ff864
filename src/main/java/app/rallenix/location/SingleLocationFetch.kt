/*
 * Fetches one current location from the fused provider at balanced power, accepting a cached fix
 * up to 60 seconds old. It wraps the provider's callback-based task in a suspending call that
 * returns null when the request fails.
 */
package app.rallenix.location

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("MissingPermission")
internal class SingleLocationFetch(
	private val client: FusedLocationProviderClient
) {

	suspend operator fun invoke(scope: CoroutineScope): Location? = suspendCancellableCoroutine { cont ->
		val request = CurrentLocationRequest.Builder()
			.setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
			.setMaxUpdateAgeMillis(60_000)
			.build()

		// No cancellation token is passed, so cancelling the coroutine does not cancel the
		// request. Instead, the listeners ignore results once the continuation is inactive.
		client
			.getCurrentLocation(request, null)
			.addOnSuccessListener { loc ->
				if (cont.isActive) cont.resume(loc)
			}
			.addOnFailureListener {
				// A failure resumes with null rather than throwing. Callers see the same result as
				// a success that had no location.
				if (cont.isActive) cont.resume(null)
			}
	}
}
