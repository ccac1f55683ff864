// Stand-in for Compose's Modifier.graphicsLayer and rememberGraphicsLayer. The recorded tree has no pixels, so
// graphicsLayer adds nothing; a remembered layer (Z.d_2) keeps what a drawWithContent records into it.
package androidx.compose.ui.graphics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

fun Modifier.graphicsLayer(shape: Shape = RectangleShape, clip: Boolean = false): Modifier = this

@Composable
fun rememberGraphicsLayer(): Z.d_2 = remember { Z.d_2() }
