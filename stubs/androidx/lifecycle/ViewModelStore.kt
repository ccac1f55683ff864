// Stand-in for lifecycle's ViewModelStore and ViewModelStoreOwner: the view models of one owner,
// cleared together.
package androidx.lifecycle

class ViewModelStore {
	private val map = mutableMapOf<String, ViewModel>()

	fun put(key: String, viewModel: ViewModel) {
		map.put(key, viewModel)?.clear()
	}

	operator fun get(key: String): ViewModel? = map[key]

	fun clear() {
		map.values.forEach { it.clear() }
		map.clear()
	}
}

interface ViewModelStoreOwner {
	val viewModelStore: ViewModelStore
}
