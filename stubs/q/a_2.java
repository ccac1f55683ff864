// Stand-in for Compose's Arrangement.Vertical (R8 name q.a_2; also layout.VerticalArrangement, which it extends).
package q;

public final class a_2 extends layout.VerticalArrangement {
}
