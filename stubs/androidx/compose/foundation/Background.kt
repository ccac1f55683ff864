// Stand-in for Compose's Modifier.background(color, shape), the colour a packed Color. The recorded tree
// has no pixels, so it adds nothing.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.background(color: Long, shape: Shape): Modifier = this
