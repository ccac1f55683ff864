/*
 * Calls style with the stored value, the composer and 0, or in one case only calls composer.Q().
 */
package app.rallenix.ui3;

import kotlin.Unit;

public final class DialogComposable implements U1.e_2 {
    public final L.a_2 style;
    public final int value;

    public DialogComposable(L.a_2 composableLambda, int i) {
        this.style = composableLambda;
        this.value = i;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        D.p_2 composer = (D.p_2) obj;
        // Q runs only when the low two bits of the second argument are 2 and composer.D() is true;
        // for example, 6 can qualify and 7 never does.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            Integer valueOf = Integer.valueOf(this.value);
            Integer flags = 0;
            this.style.c(valueOf, composer, flags);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
