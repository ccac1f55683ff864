// Stand-in for Compose's materializeModifier(composer, modifier) (R8 name P.a_2.d): the stand-in's
// modifiers need no materializing.
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static Modifier d(Composer composer, o_2 modifier) {
        return (Modifier) modifier;
    }
}
