// Stand-in for Compose's materializeModifier(composer, modifier) under its invented name.
package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    public static Modifier materialize(Composer composer, UiModifier modifier) {
        // Returns the modifier unchanged, whereas Compose expands composed elements.
        return (Modifier) modifier;
    }
}
