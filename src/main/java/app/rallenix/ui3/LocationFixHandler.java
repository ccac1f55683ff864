package app.rallenix.ui3;

import app.rallenix.core.Course;
import app.rallenix.core.Hole;
import app.rallenix.core.LatLon;
import app.rallenix.core.Round;
import app.rallenix.data.HoleTarget;
import app.rallenix.geo.HoleGeometry;
import app.rallenix.location.Fix;
import app.rallenix.support.RalleNixUtils;
import app.rallenix.round.RoundRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

/** Flow collector that handles each location fix for MainViewModel.onFix. */
public final class LocationFixHandler implements j2.h_2, V1.f {
    @Override
    public final H1.e_2 b() {
        // Equality and hashing both go through this descriptor, so two handlers holding the same
        // view model compare equal.
        return new V1.a_2(2, 4, MainViewModel.class, this.viewModel, "onFix", "onFix(Lapp/rallenix/location/Fix;)V");
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that implement both j2.h_2 and V1.f can be equal to this one.
        if (!(obj instanceof j2.h_2) || !(obj instanceof V1.f)) {
            return false;
        }
        return this.b().equals(((V1.f) obj).b());
    }

    @Override
    public final Object e(Object obj, L1.d_2 continuation) {
        Fix fix = (Fix) obj;
        MainViewModel viewModel = this.viewModel;
        long now = System.currentTimeMillis();
        // Keep the last 12 timestamped fixes.
        I1.j_2 recentFixes = viewModel.recentFixes;
        recentFixes.addLast(new H1.j_2(now, fix));
        while (recentFixes.f > 12) {
            recentFixes.removeFirst();
        }
        List history = I1.l_2.E0(recentFixes);
        int size = history.size();
        Iterable lastThree;
        // With three or fewer entries all of them are used, and smoothing below applies only when
        // there are exactly three.
        if (3 >= size) {
            lastThree = I1.l_2.E0(history);
        } else {
            ArrayList<Object> tail = new ArrayList<>(3);
            if (history instanceof RandomAccess) {
                for (int i = size - 3; i < size; i++) {
                    tail.add(history.get(i));
                }
            } else {
                Iterator iterator = history.listIterator(size - 3);
                while (iterator.hasNext()) {
                    tail.add(iterator.next());
                }
            }
            lastThree = tail;
        }
        ArrayList<Fix> lastFixes = new ArrayList<>(I1.n_2.h0(lastThree, 10));
        for (Object entry : lastThree) {
            lastFixes.add((Fix) ((H1.j_2) entry).e);
        }
        // Average the last three fixes when they all lie within 6 m of each other.
        Fix smoothed = fix;
        // With fewer than three fixes, the raw fix is published unchanged.
        if (lastFixes.size() == 3) {
            boolean clustered = true;
            pairs:
            for (Fix first : lastFixes) {
                for (Fix second : lastFixes) {
                    // A fix compared with itself gives distance 0 and passes. Because the test is
                    // negated, a NaN distance also ends the clustering.
                    if (!(RalleNixUtils.distanceMeters(first.latLon, second.latLon) < 6.0)) {
                        clustered = false;
                        break pairs;
                    }
                }
            }
            if (clustered) {
                double latSum = 0.0;
                for (Fix each : lastFixes) {
                    latSum += each.latLon.lat;
                }
                double sampleCount = 3;
                // This is a plain mean of coordinates. For example, latitudes 10.0, 10.00003 and
                // 10.00006 give 10.00003.
                double lat = latSum / sampleCount;
                double lonSum = 0.0;
                for (Fix each : lastFixes) {
                    lonSum += each.latLon.lon;
                }
                LatLon center = new LatLon(lat, lonSum / sampleCount);
                Iterator<Fix> fixIterator = lastFixes.iterator();
                if (!fixIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                float bestAccuracy = fixIterator.next().accuracy;
                while (fixIterator.hasNext()) {
                    bestAccuracy = Math.min(bestAccuracy, fixIterator.next().accuracy);
                }
                // The averaged fix takes the smallest accuracy value of the three and the time of
                // the newest fix.
                smoothed = new Fix(center, bestAccuracy, fix.time);
            }
        }
        // The smoothed fix is published here, but the stationary and moving tests below still use
        // the raw fix.
        viewModel.currentFix.g(smoothed);

        ArrayList<Object> lastTwentySeconds = new ArrayList<>();
        Iterator entries = recentFixes.iterator();
        while (entries.hasNext()) {
            Object entry = entries.next();
            // The 20000 ms bound is inclusive.
            if (now - ((Number) ((H1.j_2) entry).d).longValue() <= 20000L) {
                lastTwentySeconds.add(entry);
            }
        }
        // Stationary: at least 3 fixes in the last 20 s, the oldest 15 s back, all within 5 m of the new fix.
        boolean stationary = false;
        // Fewer than three entries in the window never count as stationary.
        if (lastTwentySeconds.size() >= 3 && now - ((Number) ((H1.j_2) I1.l_2.p0(lastTwentySeconds)).d).longValue() >= 15000L) {
            stationary = true;
            for (Object entry : lastTwentySeconds) {
                if (!(RalleNixUtils.distanceMeters(((Fix) ((H1.j_2) entry).e).latLon, fix.latLon) < 5.0)) {
                    stationary = false;
                    break;
                }
            }
        }
        // Moving: the new fix is more than 5 m from the previous one.
        int fixCount = recentFixes.f;
        // With fewer than two entries, moving is false.
        boolean moving = fixCount >= 2 && RalleNixUtils.distanceMeters(((Fix) ((H1.j_2) recentFixes.get(fixCount - 2)).e).latLon, fix.latLon) > 5.0;
        j2.H_2 updateInterval = viewModel.updateInterval;
        // Moving takes priority over stationary. Otherwise the current interval is written back
        // unchanged.
        Long interval = moving ? 2000L : stationary ? 10000L : ((Number) updateInterval.getValue()).longValue();
        updateInterval.h(null, interval);

        j2.t_2 roundState = viewModel.roundState;
        Round round = (Round) ((j2.H_2) roundState.d).getValue();
        if (round != null) {
            Course course = (Course) viewModel.course.getValue();
            // Hole detection needs an active round, a loaded course and an accuracy of at most 15.
            // A NaN accuracy also passes, because the test is negated.
            if (course != null && !(smoothed.accuracy > 15.0F)) {
                List holes = course.holes;
                if (!holes.isEmpty()) {
                    LatLon position = smoothed.latLon;
                    // Finds the list index of the hole whose number equals round.currentHole. When
                    // no hole matches, the index is -1 and the current hole is left alone.
                    int index = 0;
                    Iterator holeIterator = holes.iterator();
                    while (true) {
                        if (!holeIterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((Hole) holeIterator.next()).number == round.currentHole) {
                            break;
                        }
                        index++;
                    }
                    Number nextHole = null;
                    if (index >= 0) {
                        Hole hole = (Hole) holes.get(index);
                        HoleTarget target = viewModel.targetFor(course, hole);
                        LatLon targetPoint = target != null ? target.location : null;
                        // More than 40 yd from this hole's target: look at the next two holes.
                        if (targetPoint == null || RalleNixUtils.distanceMeters(position, targetPoint) >= 36.576) {
                            // Holds at most the two holes after the current one, and is empty when
                            // the current hole is last.
                            List upcoming = holes.subList(index + 1, Math.min(holes.size(), index + 3));
                            Hole inside = null;
                            search:
                            for (Object candidate : upcoming) {
                                List areas = ((Hole) candidate).areas;
                                // Holes are checked in order, and the first area that contains the
                                // position decides the result.
                                if (areas.isEmpty()) {
                                    continue;
                                }
                                for (Object area : areas) {
                                    if (RalleNixUtils.isInside(position, (List) area)) {
                                        inside = (Hole) candidate;
                                        break search;
                                    }
                                }
                            }
                            if (inside != null) {
                                nextHole = inside.number;
                            } else {
                                // Otherwise take the following hole when within 30 yd of it.
                                Hole following = (Hole) I1.l_2.q0(upcoming);
                                // 27.432 m is 30 yd.
                                if (following != null && HoleGeometry.distanceToHole(position, following) <= 27.432) {
                                    nextHole = following.number;
                                }
                            }
                        }
                    }
                    if (nextHole != null) {
                        int holeNumber = nextHole.intValue();
                        CurrentHoleUpdate update = new CurrentHoleUpdate(holeNumber, viewModel);
                        Round latest = (Round) ((j2.H_2) roundState.d).getValue();
                        // Round state is read again so the update is applied to the latest round.
                        // Nothing is saved if the round has become null since.
                        if (latest != null) {
                            ((RoundRepository) viewModel.container.rounds).save((Round) update.g(latest));
                        }
                    }
                }
            }
        }
        return H1.A_2.a;
    }

    @Override
    public final int hashCode() {
        return this.b().hashCode();
    }

    public final MainViewModel viewModel;
    public LocationFixHandler(MainViewModel viewModel) { this.viewModel = viewModel; }
}
