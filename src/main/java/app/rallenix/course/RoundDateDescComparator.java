/*
 * Casts both arguments to Round and passes their startedAt values to c0.c_2.u in swapped order,
 * second before first.
 */
package app.rallenix.course;

import app.rallenix.core.Round;

import java.util.Comparator;

/** Newest first by start time. */
public final class RoundDateDescComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return c0.c_2.u(((Round) b).startedAt, ((Round) a).startedAt);
    }
}
