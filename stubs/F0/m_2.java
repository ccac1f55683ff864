// Stand-in for Compose's TextUnit value class statics (R8 name F0.m_2): the value sits in the low 32 bits as float bits.
package F0;

public final class m_2 {
    /** TextUnit.value */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
