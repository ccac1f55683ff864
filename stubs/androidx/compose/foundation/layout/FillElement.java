// Stand-in for Compose's FillElement (fillMaxWidth and friends). Sizes are no-ops in the recorded tree.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class FillElement implements Modifier {
}
