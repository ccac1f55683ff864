// Stand-in for material3's TextKt under its invented name: text = Text (A.e1_2.b).
package material;

import androidx.compose.runtime.Composer;

public final class MaterialTextKt {
    public static void text(String text, modifier.UiModifier modifier, long color, long fontSize, Object fontStyle,
            y0.y_2 fontWeight, y0.q_2 fontFamily, long letterSpacing, Object textDecoration,
            androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object onTextLayout, text.TextStyle style, Composer composer, int changed,
            int changed1, int defaultMask) {
        A.e1_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaultMask);
    }
}
