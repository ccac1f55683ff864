/*
 * Holds the app's shared styled pieces: two font families built in the static block, a theme
 * wrapper, three buttons, a divider, text-style helpers and a meter-to-yard conversion. Each
 * composable here follows one pattern. It builds dirty bits from changed and its arguments, then
 * either skips or draws through the A.* calls. Finally it stores a lambda object on composer.v()'s
 * scope, and that object calls the same method again with the saved arguments. All text styles
 * come from textStyleWithWeight or scaledTextStyle, which read the two families.
 */
package app.rallenix.ui3;

import A.e1_2;
import A.l1_2;
import A.m1;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScorecardComponents {
    /**
     * Built from secondaryFonts; used by scaledTextStyle for titles and by the titleLarge theme
     * slot.
     */
    public static final y0.q_2 secondaryFontFamily;
    /**
     * Built from primaryFonts; used by textStyleWithWeight, and so by every label and body style,
     * and by the body and label theme slots.
     */
    public static final y0.q_2 primaryFontFamily;
    public static final t0.J_2 defaultTextStyle;

    static {
        y0.E_2[] primaryFonts = new y0.E_2[2];
        y0.E_2[] secondaryFonts = new y0.E_2[2];
        y0.y_2 weight = y0.y_2.j;
        secondaryFonts[0] = r0.i_2.a(2131034113, weight);
        secondaryFonts[1] = r0.i_2.a(2131034112, y0.y_2.k);
        List secondaryList = Arrays.asList(secondaryFonts);
        secondaryFontFamily = new y0.q_2(secondaryList);
        primaryFonts[0] = r0.i_2.a(2131034114, y0.y_2.h);
        primaryFonts[1] = r0.i_2.a(2131034115, weight);
        List primaryList = Arrays.asList(primaryFonts);
        primaryFontFamily = new y0.q_2(primaryList);
        long fontSize = x1.a_2.D(14);
        long letterSpacing = x1.a_2.D(2);
        long color = AppColors.textColor;
        defaultTextStyle = new t0.J_2(color, fontSize, weight, primaryFontFamily, letterSpacing, 0, 0L, 16777048);
    }

    /**
     * Passes content to A.J_2.a with a color scheme built from AppColors and with the typography
     * from composer.l(m1.a). In that typography, bodyLarge, bodyMedium and labelLarge get the
     * primary family, and titleLarge gets the secondary family. labelLarge and titleLarge also get
     * weight y0.y_2.j, and the other eleven styles pass through unchanged.
     */
    public static final void appTheme(L.a_2 content, D.p_2 composer, int changed) {
        composer.X(-1697610233);
        int dirty;
        if ((changed & 6) == 0) {
            // Only when the caller left both bits of 6 clear does composer.i(content) choose
            // between 4 and 2; otherwise the caller's bits stay.
            dirty = (composer.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            long primary = AppColors.primaryColor;
            long background = AppColors.backgroundColor;
            long surface = AppColors.surfaceColor;
            long secondary = AppColors.secondaryColor;
            A.y_2 colorScheme = A.A_2.c(primary, background, surface, background, background, secondary, background,
                    secondary, AppColors.outlineColor, AppColors.textColor, surface, -67625060);
            l1_2 typography = (l1_2) composer.l(m1.a);
            t0.J_2 bodyLargeBase = typography.j;
            y0.q_2 primaryFamily = ScorecardComponents.primaryFontFamily;
            t0.J_2 bodyLarge = t0.J_2.a(bodyLargeBase, 0L, 0L, null, primaryFamily, 0L, 0L, null, null, 16777183);
            t0.J_2 bodyMedium = t0.J_2.a(typography.k, 0L, 0L, null, primaryFamily, 0L, 0L, null, null, 16777183);
            y0.y_2 weight = y0.y_2.j;
            t0.J_2 labelLarge = t0.J_2.a(typography.m, 0L, 0L, weight, primaryFamily, 0L, 0L, null, null, 16777179);
            t0.J_2 titleLarge = t0.J_2.a(typography.g, 0L, 0L, weight, ScorecardComponents.secondaryFontFamily, 0L,
                    0L, null, null, 16777179);
            t0.J_2 labelMedium = typography.n;
            t0.J_2 labelSmall = typography.o;
            t0.J_2 displayLarge = typography.a;
            t0.J_2 displayMedium = typography.b;
            t0.J_2 displaySmall = typography.c;
            t0.J_2 headlineLarge = typography.d;
            t0.J_2 headlineMedium = typography.e;
            t0.J_2 headlineSmall = typography.f;
            t0.J_2 titleMedium = typography.h;
            t0.J_2 titleSmall = typography.i;
            t0.J_2 bodySmall = typography.l;
            // dirty << 9 & 0x1c00 moves content's bits from positions 1-3 to 10-12, the slot of
            // the fourth argument, where content is passed.
            A.J_2.a(colorScheme, null, new l1_2(displayLarge, displayMedium, displaySmall, headlineLarge,
                    headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium,
                    bodySmall, labelLarge, labelMedium, labelSmall), content, composer, dirty << 9 & 0x1c00);
        }
        D.u0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposeIntLambda(changed, 1, content);
        }
    }

    /**
     * Draws an outlined button with shape t.e_2.a(26), a 1.5 border in borderColor, padding (26,
     * 12, 26, 12) and a ButtonLabelContent kind 0 label. Bit 8 of defaultMask replaces borderColor
     * with AppColors.primaryColor.
     */
    public static final void outlinedButton(String text, U1.a_2 onClick, P.o_2 modifier, long borderColor,
            D.p_2 composer, int changed, int defaultMask) {
        composer.X(-307987319);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        // 0x180 is always added, so the modifier slot never consults the composer. A defaulted
        // color adds 0xd80 instead, which marks the color slot without calling composer.f.
        int dirtyAll = dirty | 0x180;
        int colorDefaulted = defaultMask & 8;
        if (colorDefaulted != 0) {
            dirtyAll = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.f(borderColor) ? 2048 : 1024;
        }
        P.o_2 usedModifier;
        // Skipping needs bits 2, 16, 0x80 and 1024 with bit 1 clear. For example, text 2 plus
        // onClick 16 plus the fixed 0x180 plus color 1024 gives 0x592, and 0x592 & 0x493 = 0x492 =
        // 1170.
        if ((dirtyAll & 0x493) == 1170 && composer.D()) {
            composer.Q();
            usedModifier = modifier;
        } else {
            P.l_2 companion = P.l_2.a;
            if (colorDefaulted != 0) {
                borderColor = AppColors.primaryColor;
            }
            float wide = 26;
            t.d_2 shape = t.e_2.a(wide);
            m.u_2 border = new m.u_2((float) 1.5, new W.N_2(borderColor));
            float narrow = 12;
            q.y_2 padding = new q.y_2(wide, narrow, wide, narrow);
            L.a_2 label = L.f.b(-623949701, new ButtonLabelContent(text, 0), composer);
            // The shift moves onClick's bits 0x10-0x40 to 0x2-0x8 (kept by & 0xe) and the modifier
            // bits 0x80-0x200 to 0x10-0x40 (kept by & 0x70). This lines them up with the first two
            // arguments of A.o0_2.d.
            int shifted = dirtyAll >> 3;
            A.o0_2.d(onClick, companion, false, shape, null, null, border, padding, null, label, composer,
                    shifted & 0xe | 0x30c00000 | shifted & 0x70);
            usedModifier = companion;
        }
        D.u0_2 scope = composer.v();
        if (scope != null) {
            // borderColor holds the value after the default was applied, while changed and
            // defaultMask are the caller's originals.
            scope.d = new ActionButtonLambda(text, onClick, usedModifier, borderColor, changed, defaultMask);
        }
    }

    /**
     * Draws a filled button with shape t.e_2.a(30), container AppColors.primaryColor, content
     * AppColors.backgroundColor and a ButtonLabelContent kind 1 label. Bit 8 of defaultMask forces
     * enabled to true, and the dirty and skip logic matches outlinedButton, with
     * composer.h(enabled) in the third slot.
     */
    public static final void primaryButton(String text, U1.a_2 onClick, P.o_2 modifier, boolean enabled,
            D.p_2 composer, int changed, int defaultMask) {
        composer.X(28344599);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        int dirtyAll = dirty | 0x180;
        int enabledDefaulted = defaultMask & 8;
        if (enabledDefaulted != 0) {
            dirtyAll = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.h(enabled) ? 2048 : 1024;
        }
        P.o_2 usedModifier;
        if ((dirtyAll & 0x493) == 1170 && composer.D()) {
            composer.Q();
            usedModifier = modifier;
        } else {
            P.l_2 companion = P.l_2.a;
            if (enabledDefaulted != 0) {
                enabled = true;
            }
            P.o_2 sized = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 60);
            t.d_2 shape = t.e_2.a(30);
            q.y_2 contentPadding = A.p_2.a;
            long container = AppColors.primaryColor;
            long content = AppColors.backgroundColor;
            long unspecified = W.r_2.g;
            // Default colors are built from the current color scheme once and cached in
            // colorScheme.K, so later buttons under that scheme reuse them. They only take effect
            // where a chosen color equals 16L.
            A.y_2 colorScheme = (A.y_2) composer.l(A.A_2.a);
            A.o_2 cachedColors = colorScheme.K;
            if (cachedColors == null) {
                float disabledAlpha = C.d_2.a;
                long defaultContainer = A.A_2.a(colorScheme, 26);
                long defaultContent = A.A_2.a(colorScheme, C.d_2.g);
                long defaultDisabledContainer = W.r_2.b(0.12F, A.A_2.a(colorScheme, C.d_2.b));
                long defaultDisabledContent = W.r_2.b(0.38F, A.A_2.a(colorScheme, C.d_2.d));
                cachedColors = new A.o_2(defaultContainer, defaultContent, defaultDisabledContainer,
                        defaultDisabledContent);
                colorScheme.K = cachedColors;
            }
            // 16L is the unspecified color; fall back to the theme defaults then
            long containerColor = container == 16L ? cachedColors.a : container;
            long contentColor = content == 16L ? cachedColors.b : content;
            // unspecified is W.r_2.g, so both disabled colors come from the cache only if that
            // value equals 16L. The two checks are written in opposite order but choose the same
            // way.
            long disabledContainerColor = unspecified != 16L ? unspecified : cachedColors.c;
            long disabledContentColor = unspecified == 16L ? cachedColors.d : unspecified;
            A.o_2 colors = new A.o_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            L.a_2 label = L.f.b(447722279, new ButtonLabelContent(text, 1), composer);
            // & 0x380 carries the enabled bits 0x400-0x1000 down to 0x80-0x200, the third-argument
            // slot where enabled is passed.
            int shifted = dirtyAll >> 3;
            A.o0_2.b(onClick, sized, enabled, shape, colors, null, null, null, null, label, composer,
                    shifted & 0xe | 0x30000000 | shifted & 0x380, 480);
            usedModifier = companion;
        }
        D.u0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TextButtonLambda(text, onClick, usedModifier, enabled, changed, defaultMask, 0);
        }
    }

    /**
     * Draws A.o0_2.c with P.l_2.a, 1 and AppColors.tertiaryColor; on the drawing path the passed
     * modifier is replaced by P.l_2.a.
     */
    public static final void divider(P.o_2 modifier, D.p_2 composer, int changed) {
        composer.X(-1506892574);
        // OR-ing 6 fills both modifier bits, so (dirty & 3) == 2 depends only on the caller:
        // changed 0 gives dirty 6, which may skip.
        int dirty = changed | 6;
        if ((dirty & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            modifier = P.l_2.a;
            A.o0_2.c(modifier, 1, AppColors.tertiaryColor, composer, dirty & 0xe | 0x1b0);
        }
        D.u0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModifierComposable(modifier, changed, 1);
        }
    }

    /**
     * Draws a text button: a box with a clickable, padded modifier around onClick, holding size-19
     * text. The text uses weight y0.y_2.j in AppColors.primaryColor when enabled, and y0.y_2.h in
     * AppColors.textColor when not.
     */
    public static final void textButton(String text, U1.a_2 onClick, P.o_2 modifier, boolean enabled,
            D.p_2 composer, int changed, int defaultMask) {
        composer.X(1779683628);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        int dirtyAll = dirty | 0x180;
        int enabledDefaulted = defaultMask & 8;
        if (enabledDefaulted != 0) {
            dirtyAll = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.h(enabled) ? 2048 : 1024;
        }
        P.o_2 usedModifier;
        if ((dirtyAll & 0x493) == 1170 && composer.D()) {
            composer.Q();
            usedModifier = modifier;
        } else {
            P.l_2 companion = P.l_2.a;
            if (enabledDefaulted != 0) {
                enabled = true;
            }
            P.o_2 clickableModifier = androidx.compose.foundation.layout.b_2.f(
                    androidx.compose.foundation.a_2.c(companion, false, null, onClick, 7), 8, 12);
            i0.q_2 measurePolicy = q.k_2.e(P.b_2.d, false);
            // composer.N_3 is read before the node is emitted, and D.l_2.k writes it only when
            // composer.M is true or composer.M() differs from it.
            int keyHash = composer.N_3;
            D.p0_2 localMap = composer.n();
            P.o_2 materialized = P.a_2.d(composer, clickableModifier);
            k0.j_2 nodeFactory = k0.e_2.b;
            // Emit the box layout node that hosts the label
            composer.Y();
            if (composer.M) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            D.d_2.Q(composer, k0.e_2.e, measurePolicy);
            D.d_2.Q(composer, k0.e_2.d, localMap);
            k0.d_2 setKeyHash = k0.e_2.f;
            if (composer.M || !Intrinsics.areEqual(composer.M(), keyHash)) {
                D.l_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            D.d_2.Q(composer, k0.e_2.c, materialized);
            e1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyleWithWeight(x1.a_2.D(19), enabled ? y0.y_2.j : y0.y_2.h,
                            enabled ? AppColors.primaryColor : AppColors.textColor),
                    composer, dirtyAll & 0xe, 0, 65534);
            composer.r(true);
            usedModifier = companion;
        }
        D.u0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TextButtonLambda(text, onClick, usedModifier, enabled, changed, defaultMask, 1);
        }
    }

    public static final t0.J_2 textStyleWithWeight(long fontSize, y0.y_2 weight, long color) {
        return new t0.J_2(color, fontSize, weight, primaryFontFamily, 0L, 0, 0L, 16777176);
    }

    // Bit 4 of the mask selects the default text color
    public static t0.J_2 textStyleWithColor(long fontSize, long color, int mask) {
        // Mask 6, as DialogContentLambda passes it, yields AppColors.textColor; mask 2 would keep
        // the given color.
        return textStyleWithWeight(fontSize, y0.y_2.h, (mask & 4) != 0 ? AppColors.textColor : color);
    }

    public static final t0.J_2 scaledTextStyle(long fontSize, y0.y_2 weight) {
        long color = AppColors.secondaryColor;
        if (x1.a_2.F(fontSize)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        // Line height equals the font size
        long lineHeight = x1.a_2.K((float) (F0.m_2.c(fontSize) * 1.0), 0xff00000000L & fontSize);
        return new t0.J_2(color, fontSize, weight, secondaryFontFamily, 0L, 0, lineHeight, 16646104);
    }

    public static t0.J_2 textStyleAtSize(long fontSize) {
        return scaledTextStyle(fontSize, y0.y_2.j);
    }

    public static final int metersToYards(double meters) {
        // One yard is exactly 0.9144 m, so 150 m gives 164.04 and rounds to 164. NaN yields 0, and
        // results beyond the int range wrap in the int cast.
        return (int) Math.round(meters / 0.9144);
    }
}
