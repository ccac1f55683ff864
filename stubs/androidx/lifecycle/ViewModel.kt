// Stand-in for lifecycle's ViewModel, AndroidViewModel and viewModelScope: the scope runs on the
// main thread and is cancelled when the view model is cleared.
package androidx.lifecycle

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class ViewModel {
	internal val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

	protected open fun onCleared() {
	}

	internal fun clear() {
		scope.cancel()
		onCleared()
	}
}

abstract class AndroidViewModel(private val application: Application) : ViewModel() {
	@Suppress("UNCHECKED_CAST")
	fun <T : Application> getApplication(): T = application as T
}

val ViewModel.viewModelScope: CoroutineScope
	get() = scope
