// Stand-in for an R8-merged graphics facade (R8 name W.H_2): d = Color(argb: Long), h = Path().
package W;

public final class H_2 {
    public static long d(long argb) {
        return argb << 32;
    }

    public static i_2 h() {
        return new i_2();
    }
}
