// Stand-in for Compose's IntSize (R8 name F0.j_2): the box of a value class whose a packs width (high 32 bits) and height (low).
package F0;

public final class j_2 {
    public final long a;

    public j_2(long packed) {
        a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && ((j_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
