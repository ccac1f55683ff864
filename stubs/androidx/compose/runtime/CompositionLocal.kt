// Stand-in for Compose's CompositionLocal, ProvidableCompositionLocal, ProvidedValue and
// staticCompositionLocalOf: values a composition hands down to what it runs (Composer.startProviders).
package androidx.compose.runtime

abstract class CompositionLocal<T>(private val defaultFactory: () -> T) {
	/** The value used where no provider gave one. */
	fun defaultValue(): T = defaultFactory()

	@Suppress("UNCHECKED_CAST")
	val current: T
		@Composable get() = Composer.current().consume(this) as T
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
	infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
	ProvidableCompositionLocal(defaultFactory)
