package runtime;

/**
 * Stand-in for code R8 outlined from Compose and from data classes: updateCompoundKey is the inline
 * Updater.set(compositeKeyHash, SetCompositeKeyHash) of a Layout; hashBoolean a data-class hashCode
 * step (acc + hash(v)) * multiplier. D.l_2 holds the same under R8 names.
 */
public class ComposeSlotKt {
    public static void updateCompoundKey(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        composer.setNodeProperty(setter, value);
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
