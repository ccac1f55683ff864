// Stand-in for Compose's Arrangement under its invented name: TOP = Arrangement.Top.
package layout;

public final class Arrangements {
    public static final VerticalArrangement TOP = q.g_2.a;
}
