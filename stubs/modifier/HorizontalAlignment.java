// Stand-in for Compose's Alignment.Horizontal under its invented name; P.e_2 extends it.
package modifier;

public class HorizontalAlignment {
}
