// Stand-in for kotlin-stdlib's CoroutineContext.plus fold step (R8: L1.b_2.g): adds one element
// to the context folded so far, as plus does.
package L1

import kotlin.coroutines.CoroutineContext

object b_2 {
	@JvmField
	val g: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { acc, element -> acc + element }
}
