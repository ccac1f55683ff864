// Stand-in for Compose's TextLayoutResult (R8 name t0.F_2): a_3 = layoutInput, b = multiParagraph, c = size; d = hasVisualOverflow.
package t0;

public final class F_2 {
    public final E_2 a_3;
    public final n_2 b;
    public final long c;

    public F_2(E_2 layoutInput, n_2 multiParagraph, long size) {
        a_3 = layoutInput;
        b = multiParagraph;
        c = size;
    }

    public boolean d() {
        // Leaves out exceeded max lines, which Compose also counts as overflow.
        return b.d > (int) (c >> 32) || b.e > (int) c;
    }
}
