// Stand-in for material3's FilledButtonTokens (R8 name C.d_2), enums unboxed to ordinal + 1 of
// ColorSchemeKeyTokens: g = LabelTextColor (OnPrimary), b = DisabledContainerColor and d =
// DisabledLabelTextColor (OnSurface); a = DisabledContainerOpacity.
package C;

public final class d_2 {
    public static final float a = 0.12f;
    public static final int b = 18;
    public static final int d = 18;
    public static final int g = 10;
}
