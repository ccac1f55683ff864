/*
 * Turns a JSON body with an elements array into a Course for the given summary, as a coroutine
 * body with no suspension points. The element whose id matches the summary id supplies the course
 * name and outline rings, taken from a way's geometry or stitched together from outer members
 * otherwise. Other elements tagged golf=hole, green or tee are collected and then kept only if
 * they touch the outline. Each valid hole line becomes a Hole linked to a green, nearby tees, a
 * par and a handicap. Holes are finally sorted with HoleNumberComparator, and later duplicates of
 * a hole number are dropped.
 */
package app.rallenix.course;

import app.rallenix.core.Course;
import app.rallenix.core.CourseSummary;
import app.rallenix.core.Hole;
import app.rallenix.core.LatLon;

import app.rallenix.support.RalleNixUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import app.rallenix.osm.CourseJson;
import app.rallenix.osm.HoleNumberComparator;
import app.rallenix.osm.OsmElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * The summary and body are fixed at construction, and create copies both into a fresh instance, so
 * every run parses the same input.
 */
public final class OsmCourseBuilder extends SuspendLambda implements U1.e_2 {
    public final CourseSummary summary;
    public final String body;

    /**
     * Arity 2 matches d, which takes a scope and a continuation.
     */
    public OsmCourseBuilder(CourseSummary courseSummary, String str, Continuation completion) {
        super(2, completion);
        this.summary = courseSummary;
        this.body = str;
    }

    /**
     * Creates a new instance bound to the given continuation and runs it with Unit as the resume
     * value; the scope is used only for that cast.
     */
    @Override
    public final Object d(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((OsmCourseBuilder) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new OsmCourseBuilder(summary, body, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the resume value is a failed Result; on the path from d the value is Unit, so
        // the body continues.
        ResultKt.throwOnFailure(obj);
        // Taken before parsing and stored as the Course's last argument.
        long fetchedAt = System.currentTimeMillis();
        CourseSummary courseSummary = this.summary;
        String str = this.body;
        JsonElement root = (JsonElement) CourseJson.json.decodeFromString(JsonElementSerializer.INSTANCE, str);
        // getJsonObject throws for a root that is not an object, so the throw null line is reached
        // only if it does not throw.
        JsonObject rootObject = root instanceof JsonObject ? (JsonObject) root : null;
        if (rootObject == null) {
            JsonElementKt.getJsonObject(root);
            throw null;
        }
        // A missing elements key gives an empty list, and entries in the array that are not
        // objects are skipped; an elements value that is not an array makes getJsonArray throw.
        JsonElement elementsJson = (JsonElement) rootObject.get("elements");
        List empty = EmptyList.INSTANCE;

        List elements;
        if (elementsJson != null) {
            ArrayList objects = new ArrayList<>();
            for (JsonElement element : JsonElementKt.getJsonArray(elementsJson)) {
                if (element instanceof JsonObject) {
                    objects.add(element);
                }
            }
            elements = objects;
        } else {
            elements = empty;
        }

        ArrayList golfElements = new ArrayList<>();
        // Name and outlines keep the summary's name and an empty list when no element matches the
        // summary id.
        String fallbackName = courseSummary.name;
        List outlines = empty;
        String courseName = fallbackName;
        for (Object item : elements) {
            JsonObject element = (JsonObject) item;
            // Elements for which CourseJson.elementId returns null are skipped before their tags
            // are read.
            String id = CourseJson.elementId(element);
            if (id == null) {
                continue;
            }
            Map tags = CourseJson.parseTags(element);
            // Each element with the summary's id overwrites courseName and outlines, so if several
            // match, the last one wins; such an element is never also collected as a golf feature.
            if (id.equals(courseSummary.id)) {
                // Trace: name "Pines" gives "Pines"; a blank name such as "  " gives "Unnamed golf
                // course"; with no name key, the containsKey check sets name to null, so
                // courseName falls back to the summary's name.
                String name = (String) tags.get("name");
                if (name != null) {
                    if (StringsKt.isBlank(name)) {
                        name = null;
                    }
                    if (name == null) {
                        name = "Unnamed golf course";
                    }
                } else {
                    name = "Unnamed golf course";
                }
                if (!tags.containsKey("name")) {
                    name = null;
                }
                courseName = name == null ? fallbackName : name;

                JsonElement typeJson = (JsonElement) element.get("type");
                ArrayList rings;
                // For type "way" the single geometry list is the only candidate ring and is kept
                // only if it has at least 3 points; any other type, including a missing type, is
                // handled through its members.
                if (Intrinsics.areEqual(typeJson != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(typeJson)) : null, "way")) {
                    JsonElement geometryJson = (JsonElement) element.get("geometry");
                    Iterable candidates = CollectionsKt.listOf(CourseJson.parseGeometry(geometryJson != null ? JsonElementKt.getJsonArray(geometryJson) : null));
                    rings = new ArrayList<>();
                    for (Object candidate : candidates) {
                        if (((List) candidate).size() >= 3) {
                            rings.add(candidate);
                        }
                    }
                } else {
                    JsonElement membersJson = (JsonElement) element.get("members");
                    Iterable members;
                    if (membersJson != null) {
                        ArrayList memberObjects = new ArrayList<>();
                        members = memberObjects;
                        for (JsonElement member : JsonElementKt.getJsonArray(membersJson)) {
                            if (member instanceof JsonObject) {
                                memberObjects.add(member);
                            }
                        }
                    } else {
                        members = empty;
                    }

                    // A role that is missing or has null content counts as "outer"; a member is
                    // kept only when outerRoles, built from "outer" and "", contains its role, so
                    // any other role is dropped.
                    ArrayList outerMembers = new ArrayList<>();
                    for (Object memberItem : members) {
                        JsonObject member = (JsonObject) memberItem;
                        String role = "outer";
                        Set outerRoles = c0.c_2.W(new String[]{"outer", ""});
                        JsonElement roleJson = (JsonElement) member.get("role");
                        if (roleJson != null) {
                            String value = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(roleJson));
                            if (value != null) {
                                role = value;
                            }
                        }
                        if (outerRoles.contains(role)) {
                            outerMembers.add(member);
                        }
                    }

                    // A member with no geometry key reaches CourseJson.parseGeometry as null.
                    ArrayList memberGeometries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(outerMembers, 10));
                    for (JsonObject member : (ArrayList<JsonObject>) outerMembers) {
                        JsonElement memberGeometry = (JsonElement) member.get("geometry");
                        memberGeometries.add(CourseJson.parseGeometry(memberGeometry != null ? JsonElementKt.getJsonArray(memberGeometry) : null));
                    }

                    // Segments need at least 2 points so that each one has a first point and a
                    // last point to join on.
                    ArrayList segments = new ArrayList<>();
                    for (Object geometry : memberGeometries) {
                        if (((List) geometry).size() >= 2) {
                            segments.add(geometry);
                        }
                    }

                    // Each segment is copied into a mutable list because stitching appends to the
                    // ring and inserts at its front in place.
                    ArrayList mutableSegments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segments, 10));
                    for (List segment : (ArrayList<List>) segments) {
                        mutableSegments.add(CollectionsKt.toMutableList(segment));
                    }
                    ArrayList pending = (ArrayList) CollectionsKt.toMutableList(mutableSegments);

                    // Stitch the outer way segments end to end until each ring closes.
                    rings = new ArrayList<>();
                    // Example: A=[p,q], B=[r,q], C=[r,p]. Start with A. B's last point matches the
                    // ring's end q, so reversed B without its first point adds r, giving [p,q,r].
                    // C's first point matches r, and C without its first point adds p, giving
                    // [p,q,r,p], which is closed.
                    while (!pending.isEmpty()) {
                        List ring = (List) pending.remove(0);
                        boolean merged = true;
                        // Points are compared with Intrinsics.areEqual, so only exactly equal
                        // points join. The loop ends when the ring closes or a full pass joins
                        // nothing; an unclosed ring with 3 or more points is still kept.
                        while (!Intrinsics.areEqual(CollectionsKt.first(ring), CollectionsKt.last(ring)) && merged) {
                            Iterator it = pending.iterator();
                            merged = false;
                            while (it.hasNext()) {
                                List other = (List) it.next();
                                if (Intrinsics.areEqual(CollectionsKt.first(other), CollectionsKt.last(ring))) {
                                    ring.addAll(CollectionsKt.drop(other, 1));
                                    it.remove();
                                    merged = true;
                                } else if (Intrinsics.areEqual(CollectionsKt.last(other), CollectionsKt.last(ring))) {
                                    ring.addAll(CollectionsKt.drop(CollectionsKt.reversed(other), 1));
                                    it.remove();
                                    merged = true;
                                } else if (Intrinsics.areEqual(CollectionsKt.last(other), CollectionsKt.first(ring))) {
                                    ring.addAll(0, CollectionsKt.dropLast(other, 1));
                                    it.remove();
                                    merged = true;
                                } else if (Intrinsics.areEqual(CollectionsKt.first(other), CollectionsKt.first(ring))) {
                                    ring.addAll(0, CollectionsKt.dropLast(CollectionsKt.reversed(other), 1));
                                    it.remove();
                                    merged = true;
                                }
                                // After one join the scan starts over from the first pending
                                // segment, because the ring's ends have changed.
                                if (merged) {
                                    break;
                                }
                            }
                        }
                        if (ring.size() >= 3) {
                            rings.add(ring);
                        }
                    }
                }
                outlines = rings;
            } else if (CollectionsKt.contains((Iterable) c0.c_2.W(new String[]{"hole", "green", "tee"}), tags.get("golf"))) {
                JsonElement geometryJson = (JsonElement) element.get("geometry");
                List geometry = CourseJson.parseGeometry(geometryJson != null ? JsonElementKt.getJsonArray(geometryJson) : null);
                if (!geometry.isEmpty()) {
                    golfElements.add(new OsmElement(id, tags, geometry));
                }
            }
        }

        // Keep only features with at least one point inside the course outline, if there is one.
        ArrayList insideCourse = new ArrayList<>();
        for (Object item : golfElements) {
            OsmElement osmElement = (OsmElement) item;
            // With no outline every feature passes; otherwise one point inside any ring is enough,
            // so a hole line that leaves the course is still kept.
            if (!outlines.isEmpty()) {
                boolean inside = false;
                for (Object point : (Iterable) osmElement.geometry) {
                    for (Object ring : outlines) {
                        if (RalleNixUtils.isPointInRing((LatLon) point, (List) ring)) {
                            inside = true;
                            break;
                        }
                    }
                    if (inside) {
                        break;
                    }
                }
                if (!inside) {
                    continue;
                }
            }
            insideCourse.add(osmElement);
        }

        ArrayList greenElements = new ArrayList<>();
        for (Object item : insideCourse) {
            OsmElement osmElement = (OsmElement) item;
            // Greens and tees need at least 3 points to be used as rings, while hole lines below
            // need only 2.
            if (Intrinsics.areEqual(((Map) osmElement.tags).get("golf"), "green") && ((List) osmElement.geometry).size() >= 3) {
                greenElements.add(osmElement);
            }
        }
        ArrayList greens = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(greenElements, 10));
        for (OsmElement osmElement : (ArrayList<OsmElement>) greenElements) {
            greens.add(osmElement.geometry);
        }

        ArrayList teeElements = new ArrayList<>();
        for (Object item : insideCourse) {
            OsmElement osmElement = (OsmElement) item;
            if (Intrinsics.areEqual(((Map) osmElement.tags).get("golf"), "tee") && ((List) osmElement.geometry).size() >= 3) {
                teeElements.add(osmElement);
            }
        }
        ArrayList teeOutlines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(teeElements, 10));
        for (OsmElement osmElement : (ArrayList<OsmElement>) teeElements) {
            teeOutlines.add(osmElement.geometry);
        }

        ArrayList holeElements = new ArrayList<>();
        for (Object item : insideCourse) {
            OsmElement osmElement = (OsmElement) item;
            if (Intrinsics.areEqual(((Map) osmElement.tags).get("golf"), "hole") && ((List) osmElement.geometry).size() >= 2) {
                holeElements.add(osmElement);
            }
        }

        ArrayList holes = new ArrayList<>();
        // A hole line becomes a Hole only when its ref, trimmed, parses to an integer from 1 to
        // 36; otherwise it is dropped. For example, " 7 " gives 7, while "7a" or "40" gives no
        // hole.
        for (OsmElement holeElement : (ArrayList<OsmElement>) holeElements) {
            Hole hole = null;
            String ref = (String) ((Map) holeElement.tags).get("ref");
            if (ref != null) {
                Integer number = StringsKt.toIntOrNull(StringsKt.trim(ref).toString());
                if (number != null) {
                    int holeNumber = number;
                    if (1 <= holeNumber && holeNumber < 37) {
                        List path = (List) holeElement.geometry;

                        // The line is reversed only when its start lies in some green and its end
                        // in none; when both ends or neither end lie in greens, the tagged order
                        // is kept.
                        boolean startsOnGreen = false;
                        for (Object green : greens) {
                            if (RalleNixUtils.isPointInRing((LatLon) CollectionsKt.first(path), (List) green)) {
                                startsOnGreen = true;
                                break;
                            }
                        }
                        boolean endsOnGreen = false;
                        for (Object green : greens) {
                            if (RalleNixUtils.isPointInRing((LatLon) CollectionsKt.last(path), (List) green)) {
                                endsOnGreen = true;
                                break;
                            }
                        }
                        // The hole line should run from tee to green.
                        if (startsOnGreen && !endsOnGreen) {
                            path = (List) CollectionsKt.reversed(path);
                        }

                        // The first green, in list order, that contains the line's end is chosen.
                        LatLon holeEnd = (LatLon) CollectionsKt.last(path);
                        List green = null;
                        for (Object candidate : greens) {
                            if (RalleNixUtils.isPointInRing(holeEnd, (List) candidate)) {
                                green = (List) candidate;
                                break;
                            }
                        }
                        if (green == null) {
                            // Fall back to the nearest green if it lies within 60 of the hole's end.
                            Iterator greenIterator = greens.iterator();
                            // Picks the green whose centroid is nearest holeEnd and keeps the
                            // earlier one on ties; the 60 limit then uses distance to the ring,
                            // not to the centroid. For example, centroids 80 and 120 away with
                            // ring edges 40 and 10 away select the first green, which is kept
                            // since 40 < 60. With no greens, green stays null.
                            Object nearest = null;
                            if (greenIterator.hasNext()) {
                                nearest = greenIterator.next();
                                if (greenIterator.hasNext()) {
                                    double nearestDistance = RalleNixUtils.distance(holeEnd, RalleNixUtils.centroid((List) nearest));
                                    do {
                                        Object candidate = greenIterator.next();
                                        double candidateDistance = RalleNixUtils.distance(holeEnd, RalleNixUtils.centroid((List) candidate));
                                        if (Double.compare(nearestDistance, candidateDistance) > 0) {
                                            nearestDistance = candidateDistance;
                                            nearest = candidate;
                                        }
                                    } while (greenIterator.hasNext());
                                }
                            }
                            green = (List) nearest;
                            if (green == null || !(RalleNixUtils.distanceToRing(holeEnd, green) < 60.0)) {
                                green = null;
                            }
                        }

                        // Every tee within 60 of the line's start is attached, so a hole can get
                        // several tees or none.
                        LatLon holeStart = (LatLon) CollectionsKt.first(path);
                        ArrayList tees = new ArrayList<>();
                        for (Object tee : teeOutlines) {
                            if (RalleNixUtils.distanceToRing(holeStart, (List) tee) < 60.0) {
                                tees.add(tee);
                            }
                        }

                        Map holeTags = (Map) holeElement.tags;
                        // Keys are tried in this order, and the first value that
                        // CourseJson.parseInt accepts within 2 to 7 is used; for example, par "9"
                        // with par:women "4" gives 4.
                        Integer par = null;
                        for (Object key : CollectionsKt.listOf(new String[]{"par", "par:men", "par:male", "par:mens",
                                "par:women", "par:female", "par:ladies"})) {
                            String value = (String) holeTags.get((String) key);
                            if (value != null) {
                                Integer parsed = CourseJson.parseInt(value);
                                if (parsed != null && 2 <= parsed.intValue() && parsed.intValue() < 8) {
                                    par = parsed;
                                    break;
                                }
                            }
                        }

                        // Same rule for handicap with the range 1 to 36; if no key qualifies,
                        // handicap stays null.
                        Integer handicap = null;
                        for (Object key : CollectionsKt.listOf(new String[]{"handicap", "hcp", "handicap:men",
                                "handicap:male"})) {
                            String value = (String) holeTags.get((String) key);
                            if (value != null) {
                                Integer parsed = CourseJson.parseInt(value);
                                if (parsed != null && 1 <= parsed.intValue() && parsed.intValue() < 37) {
                                    handicap = parsed;
                                    break;
                                }
                            }
                        }

                        // The green may be null and tees may be empty; par and handicap may be
                        // null.
                        hole = new Hole(holeNumber, par, handicap, path, green, tees);
                    }
                }
            }
            if (hole != null) {
                holes.add(hole);
            }
        }

        // For a repeated number, HashSet.add returns false after its first appearance, so only the
        // hole sorted first by HoleNumberComparator is kept.
        Iterable sortedHoles = CollectionsKt.sortedWith(holes, new HoleNumberComparator());
        HashSet seenNumbers = new HashSet<>();
        ArrayList uniqueHoles = new ArrayList<>();
        for (Object item : sortedHoles) {
            if (seenNumbers.add(((Hole) item).number)) {
                uniqueHoles.add(item);
            }
        }
        // outlines is empty when no element matched the id or no ring survived the size checks.
        return new Course(courseSummary.id, courseName, outlines, uniqueHoles, fetchedAt);
    }
}
