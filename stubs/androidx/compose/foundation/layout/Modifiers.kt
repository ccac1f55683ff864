// Stand-in for Compose's fillMaxSize, padding, width and size modifiers (dp as plain Float). Sizes
// and padding are no-ops in the recorded tree.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.fillMaxSize(): Modifier = this

fun Modifier.padding(all: Float): Modifier = this

fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier = this

fun Modifier.width(width: Float): Modifier = this

fun Modifier.size(size: Float): Modifier = this
