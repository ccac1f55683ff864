// Stand-in for Compose's PointerEvent (R8 name e0.i_2); only e0.w_2.a (EmptyPointerEvent) is read, to initialise the class.
package e0;

public final class i_2 {
}
