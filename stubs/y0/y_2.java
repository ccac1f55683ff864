// Stand-in for Compose's FontWeight (R8 name y0.y_2): h = Normal (400), j = SemiBold (600), k = Bold (700).
package y0;

/**
 * Uses identity equality, where Compose's FontWeight compares weights.
 */
public final class y_2 {
    public static final y_2 h = new y_2(400);
    public static final y_2 j = new y_2(600);
    public static final y_2 k = new y_2(700);
    public final int weight;

    private y_2(int weight) {
        this.weight = weight;
    }
}
