package app.rallenix.ui3;

import java.util.Comparator;

/**
 * Orders pairs by their Double e, and every kind compares the same way. Each e must be a Double,
 * or the cast throws.
 */
public final class DistanceComparator implements Comparator {
    public final int kind;

    public DistanceComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return c0.c_2.u((Double) ((H1.j_2) obj).e, (Double) ((H1.j_2) obj2).e);
            case 1:
                return c0.c_2.u((Double) ((H1.j_2) obj).e, (Double) ((H1.j_2) obj2).e);
            default:
                return c0.c_2.u((Double) ((H1.j_2) obj).e, (Double) ((H1.j_2) obj2).e);
        }
    }
}
