/*
 * Runs with the permission and screen states and calls startSearch only when both conditions hold.
 * Otherwise it does nothing, and it never stops a search.
 */
package hole

import androidx.compose.runtime.State
import app.rallenix.ui3.MainViewModel
import app.rallenix.ui3.OnboardScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Detect needs a fix, so its course search starts once location is allowed and Detect is showing.
 * A search already running is left alone by startSearch.
 */
internal class PermissionScreenEffect(
	private val viewModel: MainViewModel,
	private val hasPermission: State<Boolean>,
	private val screenState: State<OnboardScreen>,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (hasPermission.value && screenState.value == OnboardScreen.Detect) viewModel.startSearch()
	}
}
