/*
 * Passes text to A.e1_2.b with defaultTextStyle recolored to AppColors.active when enabled and to
 * AppColors.inactive otherwise, or in one case only calls composer.Q().
 */
package app.rallenix.ui3;

import kotlin.Unit;

public final class TitleComposable implements U1.e_2 {
    public final boolean enabled;
    public final String text;

    public TitleComposable(String str, boolean z) {
        this.text = str;
        this.enabled = z;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        D.p_2 composer = (D.p_2) obj;
        // Q runs when the low two bits of the second argument are 2 and composer.D() is true; for
        // example, 3 always leads to the text call.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            String str = this.text;
            t0.J_2 textStyle = ScorecardComponents.defaultTextStyle;
            long j = AppColors.active;
            A.e1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, t0.J_2.a(textStyle, this.enabled ? j : AppColors.inactive, x1.a_2.D(10), null, null, x1.a_2.D(1), 0L, null, null, 16777084), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
