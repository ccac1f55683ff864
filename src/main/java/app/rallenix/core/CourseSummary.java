/*
 * Serializable list entry for a course, holding an id, a name, a center point and an optional
 * Bounds. The nested serializer writes elements 0 to 3 in that order. Bounds is the only element
 * that goes through the nullable encode and decode calls. Decoding records each element it reads
 * in a bitmask, and the bitmask constructor requires all four, so a bounds element must be present
 * even when its value is null. The plain constructor performs no checks.
 */
package app.rallenix.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class CourseSummary {
    public static final Companion Companion = new Companion();
    /**
     * The only field that can be null. equals and hashCode handle null here explicitly.
     */
    public final Bounds bounds;
    public final LatLon center;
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
            // All four elements are declared non-optional, including bounds. Its bit is set only
            // when the decoder reports index 3, whatever value it then carries.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.rallenix.core.CourseSummary", $serializer, 4);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("center", false);
            serialDescriptor.addElement("bounds", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // getNullable wraps the Bounds serializer so the child serializers allow a null
            // bounds. center keeps the plain LatLon serializer.
            KSerializer boundsSerializer = BuiltinSerializersKt.getNullable(Bounds.$serializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LatLon.$serializer.INSTANCE, boundsSerializer};
        }

        @Override
        public final CourseSummary deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Bounds bounds = null;
            boolean decoding = true;
            LatLon latLon = null;
            String id = null;
            String name = null;
            // Bits 1, 2, 4 and 8 stand for id, name, center and bounds, so a complete entry gives
            // 15.
            int seen = 0;
            while (decoding) {
                // Reads elements until the decoder returns -1. An index above 3 throws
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
                    // center uses the non-null element call, so a null value here is not accepted
                    // as a LatLon.
                    latLon = (LatLon) beginStructure.decodeSerializableElement(descriptor, 2, LatLon.$serializer.INSTANCE, latLon);
                    seen |= 4;
                } else if (index == 3) {
                    // The nullable element call can yield null, which leaves bounds null while
                    // still marking it as seen.
                    bounds = (Bounds) beginStructure.decodeNullableSerializableElement(descriptor, 3, Bounds.$serializer.INSTANCE, bounds);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(descriptor);
            // The constructor throws unless all four bits are set. center stays null if it was
            // never read.
            return new CourseSummary(seen, id, name, latLon, bounds);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CourseSummary courseSummary) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, courseSummary.id);
            output.encodeStringElement(descriptor, 1, courseSummary.name);
            output.encodeSerializableElement(descriptor, 2, LatLon.$serializer.INSTANCE, courseSummary.center);
            // A null bounds is written as a null element rather than skipped, so the value decodes
            // again as a present element.
            output.encodeNullableSerializableElement(descriptor, 3, Bounds.$serializer.INSTANCE, courseSummary.bounds);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CourseSummary) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<CourseSummary> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public CourseSummary(int seen1, String id, String name, LatLon center, Bounds bounds) {
        // For example, seen1 = 7 (binary 0111) has no bit for bounds, so
        // throwMissingFieldException reports it.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
            // not reached: the call above always throws
            throw null;
        }
        this.id = id;
        this.name = name;
        this.center = center;
        this.bounds = bounds;
    }

    /**
     * Accepts a null bounds and makes no check of how center relates to bounds.
     */
    public CourseSummary(String id, String name, LatLon center, Bounds bounds) {
        this.id = id;
        this.name = name;
        this.center = center;
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseSummary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((CourseSummary) other).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((CourseSummary) other).name)) {
            return false;
        }
        // Relies on LatLon.equals to compare the centers.
        if (!Intrinsics.areEqual(this.center, ((CourseSummary) other).center)) {
            return false;
        }
        // areEqual treats two null bounds as equal, so summaries without bounds can still compare
        // equal.
        if (!Intrinsics.areEqual(this.bounds, ((CourseSummary) other).bounds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id, name and center with the multiply-by-31 scheme. These three are
        // dereferenced directly and must be non-null.
        int i = ((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.center.hashCode()) * 31;
        Bounds bounds = this.bounds;
        // A null bounds adds 0, which matches equals treating two null bounds as equal.
        return i + (bounds == null ? 0 : bounds.hashCode());
    }

    @Override
    public final String toString() {
        return "CourseSummary(id=" + this.id + ", name=" + this.name + ", center=" + this.center + ", bounds=" + this.bounds + ')';
    }

}
