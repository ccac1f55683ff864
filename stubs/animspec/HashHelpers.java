// Stand-in for the hashCode step R8 outlined from data classes (invented name animspec.HashHelpers): (acc + hash(v)) * multiplier.
package animspec;

public final class HashHelpers {
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
