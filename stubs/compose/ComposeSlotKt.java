// Stand-in for the hashCode steps R8 outlined from data classes (acc + hash(v)) * multiplier.
package compose;

public final class ComposeSlotKt {
    public static int hashLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
