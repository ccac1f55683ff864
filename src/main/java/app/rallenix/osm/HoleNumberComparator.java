/*
 * Orders holes by ascending number.
 */
package app.rallenix.osm;

import app.rallenix.core.Hole;

import java.util.Comparator;

/** Holes by number, lowest first. */
public final class HoleNumberComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Integer.compare avoids the overflow a subtraction could hit; an element that is not a
        // Hole throws ClassCastException.
        return Integer.compare(((Hole) a).number, ((Hole) b).number);
    }
}
