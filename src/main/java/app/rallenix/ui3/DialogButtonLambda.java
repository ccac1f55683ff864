/*
 * Draws the text inside dialog buttons and a quote card through c(item, composer, changed flags),
 * with each of the seven shared instances fixing one kind. Kinds 0, 1 and 3 to 6 ignore the first
 * argument and draw a fixed label styled by ScorecardComponents.textStyleWithWeight at
 * RalleNixUtils.intToPackedFloat(17). End round, Delete and Discard are drawn in errorColor, the
 * others in secondaryColor. Kind 2 takes the first argument as an index into QuoteCards.QUOTES and
 * lays out the quote above its author inside a node it sets up on the composer. Every branch
 * returns Unit.
 */
package app.rallenix.ui3;

import A.e1_2;

import app.rallenix.support.RalleNixUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Composable contents for dialog text buttons and the quote card, selected by kind. */
public final class DialogButtonLambda implements U1.f {
    /**
     * The instances hold no state besides kind, so one object per label serves every caller.
     * dismissButton draws the same Cancel label and color as cancelButton.
     */
    public static final DialogButtonLambda endRoundButton = new DialogButtonLambda(0);
    public static final DialogButtonLambda keepPlayingButton = new DialogButtonLambda(1);
    public static final DialogButtonLambda roundItemCard = new DialogButtonLambda(2);
    public static final DialogButtonLambda deleteButton = new DialogButtonLambda(3);
    public static final DialogButtonLambda cancelButton = new DialogButtonLambda(4);
    public static final DialogButtonLambda discardButton = new DialogButtonLambda(5);
    public static final DialogButtonLambda dismissButton = new DialogButtonLambda(6);
    public final int kind;
    public DialogButtonLambda(int kind) { this.kind = kind; }
    @Override public final Object c(Object a, Object b, Object c) {
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                D.p_2 composer = (D.p_2) b;
                int changed = (Integer) c;
                // 0x11 reads bits 0 and 4 of changed. A value of 16 or 18 with composer.D() true
                // goes to composer.Q(), while 17 or 0 always draws the label.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Every fixed-label branch passes 6 as the text's flag argument.
                    e1_2.b("End round", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ScorecardComponents.textStyleWithWeight(RalleNixUtils.intToPackedFloat(17), y0.y_2.j, AppColors.errorColor),
                            composer, 6, 0, 65534);
                }
                return unit;
            case 1:
                composer = (D.p_2) b;
                changed = (Integer) c;
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    long textColor = AppColors.secondaryColor;
                    t0.J_2 textStyle = ScorecardComponents.textStyleWithWeight(RalleNixUtils.intToPackedFloat(17), y0.y_2.j, textColor);
                    e1_2.b("Keep playing", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65534);
                }
                return unit;
            case 2:
                int index = (Integer) a;
                composer = (D.p_2) b;
                changed = (Integer) c;
                // When bits 1 and 2 of changed are both clear, composer.e(index) fills one of them
                // in: 4 if it returns true, 2 otherwise. The 19 mask then reads bits 0, 1 and 4.
                // For example, 16 with e false becomes 18 and may skip, while e true gives 20,
                // masks to 16, and draws.
                if ((changed & 6) == 0) {
                    changed |= composer.e(index) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    // In each QUOTES entry, first holds the quote text and second the author name. Both are
                    // cast to String.
                    kotlin.Pair quote = (kotlin.Pair) QuoteCards.QUOTES.get(index);
                    String quoteText = (String) quote.getFirst();
                    String authorName = (String) quote.getSecond();
                    P.e_2 centerAlignment = P.b_2.q;
                    P.l_2 verticalArrangement = P.l_2.a;
                    q.a_2 topArrangement = q.g_2.a;
                    q.q_2 createBoxPolicy = q.o_2.a(centerAlignment, composer, 48);
                    // composer.N_3 and composer.n() are read before composer.Y() runs, and both
                    // values are written onto the node afterwards.
                    int ghostKey = composer.N_3;
                    D.p0_2 ghostRegistry = composer.n();
                    P.o_2 joystickBase = P.a_2.d(composer, verticalArrangement);
                    k0.f.c.getClass();
                    k0.j_2 mainPositionFactory = k0.e_2.b;
                    D.p_2 rowAccumulator = composer;
                    // The order here is fixed. First composer.Y(), then composer.m with
                    // mainPositionFactory when composer.M is true or composer.h0() when it is
                    // false. Next come the D.d_2.Q writes, and only after them the two text calls,
                    // ending with composer.r(true).
                    rowAccumulator.Y();
                    if (rowAccumulator.M) {
                        rowAccumulator.m(mainPositionFactory);
                    } else {
                        rowAccumulator.h0();
                    }
                    D.d_2.Q(rowAccumulator, k0.e_2.e, createBoxPolicy);
                    D.d_2.Q(rowAccumulator, k0.e_2.d, ghostRegistry);
                    k0.d_2 groupSetter = k0.e_2.f;
                    // D.l_2.k is called only when composer.M is set or the value from composer.M()
                    // differs from ghostKey. Intrinsics.areEqual compares with equals, so a boxed
                    // Integer holding the same number counts as unchanged.
                    if (rowAccumulator.M || !Intrinsics.areEqual(rowAccumulator.M(), ghostKey)) {
                        D.l_2.k(ghostKey, rowAccumulator, ghostKey, groupSetter);
                    }
                    D.d_2.Q(rowAccumulator, k0.e_2.c, joystickBase);
                    // The quote is wrapped in curly double quotation marks, so a quoteText of Play
                    // on shows as “Play on”. The author name is drawn as stored.
                    String quoteDisplay = "\u201c" + quoteText + "\u201d";
                    t0.J_2 ghostStyle = ScorecardComponents.scaledTextStyle(RalleNixUtils.intToPackedFloat(22), y0.y_2.j);
                    // fadeStyle starts from the style ScorecardComponents.scaledTextStyle builds
                    // for size 22 and replaces one further field with
                    // RalleNixUtils.intToPackedFloat(28).
                    t0.J_2 fadeStyle = t0.J_2.a(ghostStyle, 0L, 0L, null, null, 0L, RalleNixUtils.intToPackedFloat(28), null, null, 16646143);
                    e1_2.b(quoteDisplay, androidx.compose.foundation.layout.c_2.a, 0L, 0L, null, null, null, 0L, null, new E0.i_2(3), 0L, 0, false, 0, 0, null, fadeStyle, composer, 48, 0, 65020);
                    t0.J_2 captionStyle = t0.J_2.a(
                            ScorecardComponents.defaultTextStyle, AppColors.onSurfaceColor, RalleNixUtils.intToPackedFloat(12),
                            null, null, 0L, 0L, null, null, 16777212
                    );
                    e1_2.b(authorName, androidx.compose.foundation.layout.b_2.h(verticalArrangement, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65532);
                    composer.r(true);
                }
                return unit;
            case 3:
                composer = (D.p_2) b;
                changed = (Integer) c;
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    long textColor = AppColors.errorColor;
                    t0.J_2 textStyle = ScorecardComponents.textStyleWithWeight(RalleNixUtils.intToPackedFloat(17), y0.y_2.j, textColor);
                    e1_2.b("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65534);
                }
                return unit;
            case 4:
                composer = (D.p_2) b;
                changed = (Integer) c;
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    long textColor = AppColors.secondaryColor;
                    t0.J_2 textStyle = ScorecardComponents.textStyleWithWeight(RalleNixUtils.intToPackedFloat(17), y0.y_2.j, textColor);
                    e1_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65534);
                }
                return unit;
            case 5:
                composer = (D.p_2) b;
                changed = (Integer) c;
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    long textColor = AppColors.errorColor;
                    t0.J_2 textStyle = ScorecardComponents.textStyleWithWeight(RalleNixUtils.intToPackedFloat(17), y0.y_2.j, textColor);
                    e1_2.b("Discard", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65534);
                }
                return unit;
            default:
                composer = (D.p_2) b;
                changed = (Integer) c;
                // The default branch also serves any kind above 6 built through the public
                // constructor.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    long textColor = AppColors.secondaryColor;
                    t0.J_2 textStyle = ScorecardComponents.textStyleWithWeight(RalleNixUtils.intToPackedFloat(17), y0.y_2.j, textColor);
                    e1_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65534);
                }
                return unit;
        }
    }
}
