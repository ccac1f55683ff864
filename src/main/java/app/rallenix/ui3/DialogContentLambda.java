/*
 * Draws the fixed texts of the round dialogs. Seven shared instances differ only in index, and d
 * switches on it to emit one string through e1_2.b. Titles (indexes 0, 2 and 5) use
 * scaledTextStyle at size 26, which brings the secondary family and secondary color. Body texts
 * (1, 3 and 6) use textStyleWithColor at size 17 with mask 6, which picks AppColors.textColor, and
 * index 4 passes no style. ButtonLambdas, DialogLambdas and RoundLambdas wrap these instances in
 * L.a_2.
 */
package app.rallenix.ui3;

import A.e1_2;
import kotlin.Unit;

public final class DialogContentLambda implements U1.e_2 {
    public static final DialogContentLambda endRoundDialog = new DialogContentLambda(0);
    public static final DialogContentLambda cardSavedDialog = new DialogContentLambda(1);
    public static final DialogContentLambda deleteRoundDialog = new DialogContentLambda(2);
    public static final DialogContentLambda removedRoundDialog = new DialogContentLambda(3);
    public static final DialogContentLambda homeZipDialog = new DialogContentLambda(4);
    public static final DialogContentLambda discardRoundDialog = new DialogContentLambda(5);
    public static final DialogContentLambda deletedRoundDialog = new DialogContentLambda(6);
    /**
     * Selects the branch in d. Any value outside 0 to 5, not only 6, falls to the default branch
     * and draws the deleted-round sentence.
     */
    public final int index;

    public DialogContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Every branch calls composer.Q() instead of drawing when the low two bits of changedArg
        // equal 2 and composer.D() is true: changedArg 2 or 6 may skip, while 3 never does.
        switch (index) {
            case 0:
                {
                    D.p_2 composer = (D.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // x1.a_2.D(26) builds the size value that scaledTextStyle also turns into
                        // the line height.
                        long fontSize = x1.a_2.D(26);
                        y0.q_2 titleFamily = ScorecardComponents.secondaryFontFamily;
                        e1_2.b("End round?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ScorecardComponents.scaledTextStyle(fontSize, y0.y_2.j), composer, 6, 0, 65534);
                    }
                    return unit;
                }
            case 1:
                {
                    D.p_2 composer = (D.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Mask 6 has bit 4 set, so textStyleWithColor ignores the 0L color and
                        // uses AppColors.textColor with weight y0.y_2.h.
                        e1_2.b("Your card will be saved and shown in full.", null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null,
                                ScorecardComponents.textStyleWithColor(x1.a_2.D(17), 0L, 6), composer, 6, 0, 65534);
                    }
                    return unit;
                }
            case 2:
                {
                    D.p_2 composer = (D.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        long fontSize = x1.a_2.D(26);
                        y0.q_2 titleFamily = ScorecardComponents.secondaryFontFamily;
                        e1_2.b("Delete round?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ScorecardComponents.scaledTextStyle(fontSize, y0.y_2.j), composer, 6, 0, 65534);
                    }
                    return unit;
                }
            case 3:
                {
                    D.p_2 composer = (D.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        e1_2.b("This round is removed from your history. It can't be undone.", null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ScorecardComponents.textStyleWithColor(x1.a_2.D(17), 0L, 6), composer, 6, 0, 65534);
                    }
                    return unit;
                }
            case 4:
                {
                    D.p_2 composer = (D.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Unlike the other branches, this one passes null as the style and 131070
                        // as the last argument instead of 65534.
                        e1_2.b("Home ZIP code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    D.p_2 composer = (D.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Same title layout as indexes 0 and 2; only the string differs.
                        long fontSize = x1.a_2.D(26);
                        y0.q_2 titleFamily = ScorecardComponents.secondaryFontFamily;
                        e1_2.b("Discard round?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ScorecardComponents.scaledTextStyle(fontSize, y0.y_2.j), composer, 6, 0, 65534);
                    }
                    return unit;
                }
            default:
                {
                    D.p_2 composer = (D.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Reached for index 6, the instance named deletedRoundDialog, which
                        // ButtonLambdas.discardRoundTextLambda wraps.
                        e1_2.b("The current round is deleted, not saved to history.", null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null,
                                ScorecardComponents.textStyleWithColor(x1.a_2.D(17), 0L, 6), composer, 6, 0, 65534);
                    }
                    return unit;
                }
        }
    }
}
