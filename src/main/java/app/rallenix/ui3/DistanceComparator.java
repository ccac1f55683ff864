package app.rallenix.ui3;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Orders pairs by their Double second, and every kind compares the same way. Each second must be a
 * Double, or the cast throws.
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
                return c0.c_2.u((Double) ((Pair) obj).getSecond(), (Double) ((Pair) obj2).getSecond());
            case 1:
                return c0.c_2.u((Double) ((Pair) obj).getSecond(), (Double) ((Pair) obj2).getSecond());
            default:
                return c0.c_2.u((Double) ((Pair) obj).getSecond(), (Double) ((Pair) obj2).getSecond());
        }
    }
}
