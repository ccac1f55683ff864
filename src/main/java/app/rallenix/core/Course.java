/*
 * Serializable course record holding an id, a name, boundary polygons stored as lists of rings,
 * the holes and a fetchedAt time. contains tests a point against each ring through
 * RalleNixUtils.isPointInRing. bounds takes its box from the boundary points, or from the hole
 * lines when there is no boundary. totalPar sums par only when every hole has one. getHoles
 * substitutes 18 numbered placeholder holes when none are stored. fieldSerializers holds the list
 * serializers that childSerializers, serialize and deserialize share by element index.
 */
package app.rallenix.core;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import app.rallenix.support.RalleNixUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.Serializable;

public final class Course {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element. Only index 2 (boundary) and index 3 (holes) are non-null, because the
     * other fields are handled by primitive encode and decode calls.
     */
    public static final KSerializer[] fieldSerializers;
    public final List<List<LatLon>> boundary;
    public final long fetchedAt;
    public final List<Hole> holes;
    public final String id;
    public final String name;

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            // Declares five non-optional elements in the order id, name, boundary, holes,
            // fetchedAt. The indices used in deserialize and serialize must match this order.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.rallenix.core.Course", $serializer, 5);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("boundary", false);
            serialDescriptor.addElement("holes", false);
            serialDescriptor.addElement("fetchedAt", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses the shared list serializers so the child serializers match those used for
            // encoding and decoding.
            KSerializer[] serializers = Course.fieldSerializers;
            KSerializer boundarySerializer = serializers[2];
            KSerializer holesSerializer = serializers[3];
            KSerializer[] kSerializerArr = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = boundarySerializer;
            kSerializerArr[3] = holesSerializer;
            kSerializerArr[4] = LongSerializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public final Course deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            KSerializer[] serializers = Course.fieldSerializers;
            String id = null;
            String name = null;
            List boundary = null;
            List holes = null;
            long fetchedAt = 0L;
            boolean decoding = true;
            // Bits 1, 2, 4, 8 and 16 stand for the five elements, so a complete record gives 31.
            int seen = 0;
            while (decoding) {
                // Reads elements until the decoder returns -1. An index above 4 throws
                // UnknownFieldException.
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    id = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    boundary = (List) beginStructure.decodeSerializableElement(descriptor, 2, serializers[2], boundary);
                    seen |= 4;
                } else if (index == 3) {
                    holes = (List) beginStructure.decodeSerializableElement(descriptor, 3, serializers[3], holes);
                    seen |= 8;
                } else if (index == 4) {
                    fetchedAt = beginStructure.decodeLongElement(descriptor, 4);
                    seen |= 16;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(descriptor);
            // The constructor rejects the record unless all five bits are set. Until then, id,
            // name, boundary and holes stay null.
            return new Course(seen, id, name, boundary, holes, fetchedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Course course) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, course.id);
            output.encodeStringElement(descriptor, 1, course.name);
            KSerializer[] serializers = Course.fieldSerializers;
            output.encodeSerializableElement(descriptor, 2, serializers[2], course.boundary);
            output.encodeSerializableElement(descriptor, 3, serializers[3], course.holes);
            output.encodeLongElement(descriptor, 4, course.fetchedAt);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Course) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<Course> serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // boundary is a list of rings, and each ring is a list of LatLon, which is why it uses a
        // nested ArrayListSerializer. holes is a flat list of Hole.
        fieldSerializers = new KSerializer[]{null, null, new ArrayListSerializer(new ArrayListSerializer(LatLon.$serializer.INSTANCE)), new ArrayListSerializer(Hole.$serializer.INSTANCE), null};
    }

    public Course(int seen1, String id, String name, List boundary, List holes, long fetchedAt) {
        // For example, seen1 = 23 (binary 10111) lacks bit 8, so holes is reported missing and the
        // call throws.
        if (31 != (seen1 & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 31, $serializer.INSTANCE.getDescriptor());
            // not reached: the call above always throws
            throw null;
        }
        this.id = id;
        this.name = name;
        this.boundary = boundary;
        this.holes = holes;
        this.fetchedAt = fetchedAt;
    }

    public Course(String id, String name, List boundary, ArrayList holes, long fetchedAt) {
        this.id = id;
        this.name = name;
        this.boundary = boundary;
        this.holes = holes;
        this.fetchedAt = fetchedAt;
    }

    /**
     * Returns false at once when there is no boundary, without looking at the holes. Each ring is
     * tested on its own, and a point inside any ring counts as inside the course.
     */
    public final boolean contains(LatLon p) {
        List<List<LatLon>> rings = this.boundary;
        if (rings.isEmpty()) {
            return false;
        }
        for (List<LatLon> ring : rings) {
            if (RalleNixUtils.isPointInRing(p, ring)) {
                return true;
            }
        }
        return false;
    }

    public final Bounds bounds() {
        // flatten merges all rings into one point list, so the box covers every ring together.
        Bounds fromLatLons = Bounds.Companion.fromLatLons(CollectionsKt.flatten(this.boundary));
        if (fromLatLons != null) {
            return fromLatLons;
        }
        // no boundary: fall back to the points of all hole lines
        ArrayList points = new ArrayList();
        // Appends the points of each hole's line to one list. If neither the boundary nor the
        // lines supply any points, fromLatLons returns null.
        for (Hole hole : this.holes) {
            CollectionsKt.toCollection(hole.line, points);
        }
        return Bounds.Companion.fromLatLons(points);
    }

    /**
     * Collects only the pars that are set. The sum is returned only when every hole has a par and
     * there is at least one hole. For example, pars 4, 3 and 5 on three holes give 12, while 18
     * holes with one par missing give null.
     */
    public final Integer totalPar() {
        ArrayList pars = new ArrayList();
        for (Hole hole : this.holes) {
            Integer par = hole.par;
            if (par != null) {
                pars.add(par);
            }
        }
        List list = pars;
        if (list.size() != this.holes.size() || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            return Integer.valueOf(CollectionsKt.sumOfInt(list));
        }
        return null;
    }

    /**
     * Leaves the holes field unchanged and builds a new placeholder list on every call while the
     * field is empty. Callers therefore never get an empty list.
     */
    public final List<Hole> getHoles() {
        List<Hole> result = this.holes;
        if (result.isEmpty()) {
            // no holes known: number holes 1 to 18 without details
            Iterable range = new IntRange(1, 18);
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                int number = ((IntIterator) iterator).nextInt();
                list.add(new Hole(number, null, null, EmptyList.INSTANCE, null, EmptyList.INSTANCE));
            }
            result = list;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Course)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe. The list fields compare element by element, so the
        // result also depends on LatLon and Hole equality.
        if (!Intrinsics.areEqual(this.id, ((Course) other).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((Course) other).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boundary, ((Course) other).boundary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.holes, ((Course) other).holes)) {
            return false;
        }
        if (this.fetchedAt != ((Course) other).fetchedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences id, name, boundary and holes directly, so it relies on all four being
        // non-null.
        return (((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.boundary.hashCode()) * 31) + this.holes.hashCode()) * 31) + Long.hashCode(this.fetchedAt);
    }

    @Override
    public final String toString() {
        return "Course(id=" + this.id + ", name=" + this.name + ", boundary=" + this.boundary + ", holes=" + this.holes + ", fetchedAt=" + this.fetchedAt + ')';
    }

}
