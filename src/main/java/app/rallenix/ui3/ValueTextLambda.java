/*
 * Draws one value as text in the style given at construction. Both kinds skip drawing only when
 * the two lowest bits of changed equal 2 and composer.D() returns true.
 */
package app.rallenix.ui3;

import A.e1_2;

import app.rallenix.data.StatEntry;
import kotlin.Unit;

/** Composable content that draws a number as text: kind 0 a nullable Integer, otherwise a StatEntry value. */
public final class ValueTextLambda implements U1.e_2 {
    public final int kind;
    public final Object value;
    public final t0.J_2 textStyle;
    /**
     * The constructor takes value, style, kind, which is not the field order.
     */
    public ValueTextLambda(Object value, t0.J_2 style, int kind) { this.kind = kind; this.value = value; this.textStyle = style; }
    @Override public final Object d(Object a, Object b) {
        switch (kind) {
            case 0:
                D.p_2 composer = (D.p_2) a;
                int changed = (Integer) b;
                if ((changed & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // A null Integer draws an empty string rather than 0 or null.
                    Integer textKey = (Integer) value;
                    e1_2.b(textKey != null ? textKey.toString() : "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            default:
                composer = (D.p_2) a;
                changed = (Integer) b;
                if ((changed & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    StatEntry entry = (StatEntry) value;
                    // A StatEntry with count 0 or below draws blank whatever its value: count 0
                    // with value 5 shows nothing, while count 3 with value 5 shows 5.
                    e1_2.b(entry.count > 0 ? String.valueOf(entry.value) : "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
        }
    }
}
