// Stand-in for the hashCode step R8 outlined from data classes (R8 name l.j_2): b = (acc + hash(v)) * multiplier.
package l;

public final class j_2 {
    public static int b(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
