// Stand-in for Compose's Alignment.Companion under its invented name.
package modifier;

public final class Alignments {
    public static final HorizontalAlignment CENTER_HORIZONTALLY = P.b_2.q;
}
