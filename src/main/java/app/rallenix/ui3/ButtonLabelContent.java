/*
 * Draws the text label inside two button kinds of ScorecardComponents, each with weight y0.y_2.j.
 * Kind 0, used by outlinedButton, gives size-17 text in AppColors.secondaryColor. Any other kind,
 * used by primaryButton, gives size-19 text in AppColors.backgroundColor. Both branches may call
 * composer.Q() instead of drawing.
 */
package app.rallenix.ui3;

import A.e1_2;
import kotlin.Unit;

public final class ButtonLabelContent implements U1.f {
    public final int kind;
    public final String text;

    public ButtonLabelContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    D.p_2 composer = (D.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Skipping needs bit 16 set and bit 1 clear in changed: 16 skips when
                    // composer.D() is true, while 17 always draws. The scope argument is never
                    // read.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        t0.J_2 style = ScorecardComponents.textStyleWithWeight(x1.a_2.D(17), y0.y_2.j,
                                AppColors.secondaryColor);
                        e1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    D.p_2 composer = (D.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        t0.J_2 style = ScorecardComponents.textStyleWithWeight(x1.a_2.D(19), y0.y_2.j,
                                AppColors.backgroundColor);
                        e1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
