// Stand-in for Compose's Font (R8 name y0.E_2), here always a resource font: the font resource and its weight.
package y0;

/**
 * Keeps no font style; Compose's resource Font also carries one.
 */
public final class E_2 {
    public final int resId;
    public final y_2 weight;

    public E_2(int resId, y_2 weight) {
        this.resId = resId;
        this.weight = weight;
    }
}
