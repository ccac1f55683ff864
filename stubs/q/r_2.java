// Stand-in for an R8-renamed foundation-layout function (q.r_2.b) giving the modifier of the screen's
// content box (a fill or window-insets modifier). Sizes and insets are no-ops in the recorded tree.
package q;

import androidx.compose.ui.Modifier;

public final class r_2 {
    public static Modifier b() {
        return Modifier.Companion;
    }
}
