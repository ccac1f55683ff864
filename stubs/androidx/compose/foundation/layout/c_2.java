// Stand-in for Compose's SizeKt (R8 name c_2): a = fillMaxWidth(), c = Modifier.height(dp). Sizes are
// no-ops in the recorded tree.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final FillElement a = new FillElement();

    public static Modifier c(P.o_2 modifier, float height) {
        return (Modifier) modifier;
    }
}
