/*
 * Turns each location Fix collected from a flow into updates on MainViewModel. emit forwards to
 * viewModel.onFix, whose body is the static onFix here. That method keeps a rolling history of
 * timestamped fixes in viewModel.cache and publishes a possibly smoothed fix to currentFix. It
 * then picks a polling interval in debounceState from how the device is moving and, while a round
 * is active, may save the round with a new current hole. equals and hashCode both come from the
 * reference returned by getFunctionDelegate, so they stay consistent with each other.
 */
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

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Flow collector that handles each location fix for MainViewModel.onFix. */
public final class LocationFixHandler implements FlowCollector, FunctionAdapter {
    @Override
    public final Function getFunctionDelegate() {
        // A new reference is built on each call, bound to this handler's viewModel and naming
        // onFix with its signature. Equality therefore rests on how AdaptedFunctionReference
        // compares those fields, not on object identity.
        return new AdaptedFunctionReference(2, this.viewModel, MainViewModel.class, "onFix", "onFix(Lapp/rallenix/location/Fix;)V", 4);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that implement both FlowCollector and FunctionAdapter can be equal to this one.
        if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return this.getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The fix is handled synchronously and Unit is returned, so emit never suspends and the
        // continuation is unused.
        this.viewModel.onFix((Fix) obj);
        return Unit.INSTANCE;
    }

    /** The body of MainViewModel.onFix. */
    static void onFix(MainViewModel viewModel, Fix fix) {
        // Every entry is stamped with wall-clock milliseconds, and all age tests below measure
        // from this same now.
        long now = System.currentTimeMillis();
        // Keep the last 12 timestamped fixes.
        ArrayDeque recentFixes = viewModel.cache;
        recentFixes.addLast(new Pair(now, fix));
        while (recentFixes.size() > 12) {
            recentFixes.removeFirst();
        }
        // history is a snapshot list of the deque. With three or fewer entries lastThree holds
        // them all; otherwise it holds the three newest, for example indices 9 to 11 when 12 are
        // stored.
        List history = CollectionsKt.toList(recentFixes);
        int size = history.size();
        Iterable lastThree;
        if (3 >= size) {
            lastThree = CollectionsKt.toList(history);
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
        ArrayList<Fix> lastFixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lastThree, 10));
        for (Object entry : lastThree) {
            lastFixes.add((Fix) ((Pair) entry).getSecond());
        }
        // Average the last three fixes when they all lie within 6 m of each other.
        Fix smoothed = fix;
        // Smoothing needs exactly three fixes, so while fewer are cached the raw fix passes
        // through. The nested loops test all nine ordered pairs, each fix with itself included,
        // and stop at the first pair 6 or more apart.
        if (lastFixes.size() == 3) {
            boolean clustered = true;
            pairs:
            for (Fix first : lastFixes) {
                for (Fix second : lastFixes) {
                    if (!(RalleNixUtils.distance(first.latLon, second.latLon) < 6.0)) {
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
                double lat = latSum / sampleCount;
                double lonSum = 0.0;
                for (Fix each : lastFixes) {
                    lonSum += each.latLon.lon;
                }
                // The center is the plain mean of the latitudes and of the longitudes. The
                // smoothed fix takes the smallest accuracy of the three (8, 5 and 12 give 5) and
                // the time of the newest fix.
                LatLon center = new LatLon(lat, lonSum / sampleCount);
                Iterator<Fix> fixIterator = lastFixes.iterator();
                if (!fixIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                float bestAccuracy = fixIterator.next().accuracy;
                while (fixIterator.hasNext()) {
                    bestAccuracy = Math.min(bestAccuracy, fixIterator.next().accuracy);
                }
                smoothed = new Fix(center, bestAccuracy, fix.time);
            }
        }
        // currentFix is set before the interval and hole logic. The interval tests use the raw
        // fix, while the hole search uses smoothed.
        viewModel.currentFix.setValue(smoothed);

        ArrayList<Object> lastTwentySeconds = new ArrayList<>();
        Iterator entries = recentFixes.iterator();
        while (entries.hasNext()) {
            Object entry = entries.next();
            // Entries at most 20000 ms old are kept in deque order, so the first kept entry is the
            // oldest one in the window.
            if (now - ((Number) ((Pair) entry).getFirst()).longValue() <= 20000L) {
                lastTwentySeconds.add(entry);
            }
        }
        // Stationary: at least 3 fixes in the last 20 s, the oldest 15 s back, all within 5 m of the new fix.
        boolean stationary = false;
        // For example, fixes at now minus 18 s, minus 9 s and now give three entries spanning 18
        // s. The device then counts as stationary if each lies less than 5 from the raw new fix,
        // which itself always passes at distance 0.
        if (lastTwentySeconds.size() >= 3 && now - ((Number) ((Pair) CollectionsKt.first(lastTwentySeconds)).getFirst()).longValue() >= 15000L) {
            stationary = true;
            for (Object entry : lastTwentySeconds) {
                if (!(RalleNixUtils.distance(((Fix) ((Pair) entry).getSecond()).latLon, fix.latLon) < 5.0)) {
                    stationary = false;
                    break;
                }
            }
        }
        // Moving: the new fix is more than 5 m from the previous one.
        int fixCount = recentFixes.size();
        // The previous fix sits at fixCount - 2 because the new one was appended last. With a
        // single entry the device never counts as moving.
        boolean moving = fixCount >= 2 && RalleNixUtils.distance(((Fix) ((Pair) recentFixes.get(fixCount - 2)).getSecond()).latLon, fix.latLon) > 5.0;
        MutableStateFlow updateInterval = viewModel.debounceState;
        // moving takes precedence over stationary and gives 2000, stationary alone gives 10000,
        // and neither writes the current debounceState value back unchanged.
        Long interval = moving ? 2000L : stationary ? 10000L : ((Number) updateInterval.getValue()).longValue();
        updateInterval.setValue(interval);

        StateFlow roundState = viewModel.roundFlow;
        Round round = (Round) roundState.getValue();
        if (round != null) {
            Course course = (Course) viewModel.getSelectedCourseState().getValue();
            // Hole advance runs only with an active round, a selected course and a smoothed
            // accuracy of at most 15, so 15.0 passes and 15.1 does not.
            if (course != null && !(smoothed.accuracy > 15.0F)) {
                List holes = course.holes;
                if (!holes.isEmpty()) {
                    LatLon position = smoothed.latLon;
                    int index = 0;
                    Iterator holeIterator = holes.iterator();
                    // The loop finds the list position of the hole whose number equals
                    // round.currentHole, or -1 when none matches. In that case nothing is saved.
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
                        HoleTarget target = viewModel.findHoleLocation(course, hole);
                        LatLon targetPoint = target != null ? target.location : null;
                        // More than 40 yd from this hole's target: look at the next two holes.
                        if (targetPoint == null || RalleNixUtils.distance(position, targetPoint) >= 36.576) {
                            // upcoming holds at most the next two holes, clipped at the list end.
                            // With 18 holes and the current one at index 16 only index 17 remains;
                            // at index 17 the list is empty, so nothing advances past the last
                            // hole.
                            List upcoming = holes.subList(index + 1, Math.min(holes.size(), index + 3));
                            Hole inside = null;
                            search:
                            for (Object candidate : upcoming) {
                                // Holes are checked in order, and the first tee ring that contains
                                // the position wins. Holes without tees are skipped.
                                List areas = ((Hole) candidate).tees;
                                if (areas.isEmpty()) {
                                    continue;
                                }
                                for (Object area : areas) {
                                    if (RalleNixUtils.isPointInRing(position, (List) area)) {
                                        inside = (Hole) candidate;
                                        break search;
                                    }
                                }
                            }
                            if (inside != null) {
                                nextHole = inside.number;
                            } else {
                                // Otherwise take the following hole when within 30 yd of it.
                                Hole following = (Hole) CollectionsKt.firstOrNull(upcoming);
                                if (following != null && HoleGeometry.distanceToHole(position, following) <= 27.432) {
                                    nextHole = following.number;
                                }
                            }
                        }
                    }
                    if (nextHole != null) {
                        int holeNumber = nextHole.intValue();
                        RoundBatteryMapper update = new RoundBatteryMapper(holeNumber, viewModel);
                        // The round is read again from roundFlow, so RoundBatteryMapper maps its
                        // current value rather than the one read at the top. If it has become
                        // null, nothing is saved.
                        Round latest = (Round) roundState.getValue();
                        if (latest != null) {
                            ((RoundRepository) viewModel.appGraph.roundStore).saveRound((Round) update.map(latest));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    public final MainViewModel viewModel;
    public LocationFixHandler(MainViewModel viewModel) { this.viewModel = viewModel; }
}
