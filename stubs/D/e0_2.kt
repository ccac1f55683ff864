// Stand-in name (R8: D.e0_2) for Compose's MutableState; the one state object also answers to
// runtime.BooleanState.
package D

interface e0_2 : androidx.compose.runtime.MutableState<Any?>
