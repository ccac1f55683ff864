// Stand-in for Compose's Arrangement.Vertical under its invented name; q.a_2 extends it.
package layout;

public class VerticalArrangement {
}
