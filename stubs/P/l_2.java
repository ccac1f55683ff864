// Stand-in for Compose's Modifier.Companion, the empty modifier (R8 name P.l_2, field a); Kotlin's Modifier companion implements it.
package P;

import androidx.compose.ui.Modifier;

public interface l_2 extends Modifier, modifier.UiModifiers {
    l_2 a = Modifier.Companion;
}
