// Stand-in for Compose's Modifier.clickable as Kotlin calls it (R8 form: androidx.compose.foundation.a_2.c):
// gives the node its click handler.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

/**
 * No ripple, semantics or focus are recorded.
 */
fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = then(ClickableElement(onClick, enabled))
