// Stand-in for material3's Text (R8 name A.e1_2.b, all 17 parameters plus composer, changed flags and
// default mask): records a "text" node and hands it what the modifier records. Styles are not recorded.
package A;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.UiNode;

public final class e1_2 {
    public static void b(String text, modifier.UiModifier modifier, long color, long fontSize, Object fontStyle,
            y0.y_2 fontWeight, y0.q_2 fontFamily, long letterSpacing, Object textDecoration,
            androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object onTextLayout, text.TextStyle style, Composer composer, int changed,
            int changed1, int defaultMask) {
        // maxLines and overflow are ignored too; material3's Text truncates by them.
        UiNode node = composer.addNode(new UiNode("text", text));
        if (modifier != null) {
            modifier.applyTo(node);
        }
    }
}
