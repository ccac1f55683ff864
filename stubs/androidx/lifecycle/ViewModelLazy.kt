// Stand-in for lifecycle's ViewModelLazy (behind `by viewModels()`): the view model of the class
// from the owner's store, made by the factory the first time.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel>(
	private val viewModelClass: KClass<VM>,
	private val storeProducer: () -> ViewModelStore,
	private val factoryProducer: () -> ViewModelProvider.Factory,
	private val extrasProducer: () -> CreationExtras,
) : Lazy<VM> {
	private var cached: VM? = null

	@Suppress("UNCHECKED_CAST")
	override val value: VM
		get() = cached ?: run {
			val store = storeProducer()
			// The stored model is cast unchecked, while lifecycle's ViewModelProvider makes a new
			// model when the stored one is not of the class.
			val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModelClass.java.canonicalName
			(store[key] as VM?) ?: factoryProducer().create(viewModelClass.java, extrasProducer()).also { store.put(key, it) }
		}.also { cached = it }

	override fun isInitialized(): Boolean = cached != null
}
