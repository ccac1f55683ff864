// Stand-in for material3's ButtonDefaults (R8 name A.p_2): a = ContentPadding (24 dp by 8 dp).
package A;

public final class p_2 {
    public static final q.y_2 a = new q.y_2(24f, 8f, 24f, 8f);
}
