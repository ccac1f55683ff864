// Stand-in for Compose's SolidColor brush (R8 name W.N_2).
package W;

public final class N_2 {
    public final long a;

    public N_2(long color) {
        a = color;
    }
}
