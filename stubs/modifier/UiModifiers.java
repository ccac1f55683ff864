// Stand-in for Compose's Modifier.Companion under its invented name (EMPTY); P.l_2 extends it.
package modifier;

public interface UiModifiers extends UiModifier {
    P.l_2 EMPTY = P.l_2.a;
}
