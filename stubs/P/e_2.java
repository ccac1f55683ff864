// Stand-in for Compose's Alignment.Horizontal (R8 name P.e_2; also modifier.HorizontalAlignment, which it extends).
package P;

public final class e_2 extends modifier.HorizontalAlignment {
}
