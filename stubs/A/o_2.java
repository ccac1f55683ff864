// Stand-in for material3's ButtonColors (R8 name A.o_2): a container, b content, c disabled container, d disabled content.
package A;

public final class o_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public o_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        a = containerColor;
        b = contentColor;
        c = disabledContainerColor;
        d = disabledContentColor;
    }
}
