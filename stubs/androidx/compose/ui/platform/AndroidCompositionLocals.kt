// Stand-in for Compose's LocalContext: the Context of the ComposeView running the composition.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext: ProvidableCompositionLocal<Context> =
	staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }
