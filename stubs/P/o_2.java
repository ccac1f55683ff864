// Stand-in for Compose's Modifier (R8 name P.o_2); androidx.compose.ui.Modifier extends it.
package P;

import androidx.compose.ui.Modifier;

public interface o_2 extends modifier.UiModifier {
    /** Modifier.then. */
    Modifier e(modifier.UiModifier other);
}
