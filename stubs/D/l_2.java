package D;

/** Stand-in for R8 outlines under their R8 name (see runtime.ComposeSlotKt): k sets a node's key hash, a is a data-class hashCode step. */
public class l_2 {
    public static void k(int hash, p_2 composer, int value, Object setter) {
        composer.setNodeProperty(setter, value);
    }

    public static int a(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
