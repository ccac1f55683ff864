// Stand-in for the hashCode step R8 outlined from data classes: (acc + hash(v)) * multiplier.
package hashing;

public final class HashKt {
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
