// Stand-in for Compose's Arrangement (R8 name q.g_2): a = Arrangement.Top, read only as a class-initialisation trigger.
package q;

public final class g_2 {
    public static final a_2 a = new a_2();
}
