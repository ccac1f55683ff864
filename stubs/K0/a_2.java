package K0;

import app.rallenix.R;

/** Stand-in for AndroidX core's R.styleable (R8: K0.a_2): a is FontFamily, b is FontFamilyFont (declared in res/values/attrs.xml). */
public final class a_2 {
    public static final int[] a = R.styleable.FontFamily;
    public static final int[] b = R.styleable.FontFamilyFont;
}
