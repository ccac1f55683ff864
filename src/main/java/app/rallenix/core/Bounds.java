/*
 * Serializable latitude/longitude box, built from a list of points and queried for containment and
 * midpoint. The nested serializer writes the four doubles as elements 0 to 3 in the order minLat,
 * minLon, maxLat, maxLon. On decode it records each element it reads in a bitmask. The bitmask
 * constructor rejects input that lacks any of the four, while the plain constructor accepts any
 * values without checks.
 */
package app.rallenix.core;

import kotlinx.serialization.Serializable;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class Bounds {
    public static final Companion Companion = new Companion();
    public final double maxLat;
    public final double maxLon;
    public final double minLat;
    public final double minLon;

    /**
     * Element indices 0 to 3 mean minLat, minLon, maxLat and maxLon. The descriptor,
     * childSerializers, deserialize and serialize must all agree on that mapping.
     */
    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.rallenix.core.Bounds", $serializer, 4);
            // All four elements are added as non-optional, so decoding requires every one of them.
            serialDescriptor.addElement("minLat", false);
            serialDescriptor.addElement("minLon", false);
            serialDescriptor.addElement("maxLat", false);
            serialDescriptor.addElement("maxLon", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer};
        }

        @Override
        public final Bounds deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            double minLat = 0.0d;
            boolean decoding = true;
            double minLon = 0.0d;
            double maxLat = 0.0d;
            double maxLon = 0.0d;
            // Bit i is set when element i is read. For example, all four present gives 1|2|4|8 =
            // 15.
            int seen = 0;
            while (decoding) {
                // Elements may arrive in any order the decoder reports. An index of -1 ends the
                // loop, and any index above 3 throws UnknownFieldException.
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    minLat = beginStructure.decodeDoubleElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    minLon = beginStructure.decodeDoubleElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    maxLat = beginStructure.decodeDoubleElement(descriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    maxLon = beginStructure.decodeDoubleElement(descriptor, 3);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(descriptor);
            // The field values are still 0.0 for anything not decoded, but the constructor rejects
            // the result unless all four bits are set.
            return new Bounds(seen, minLat, minLon, maxLat, maxLon);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Bounds value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeDoubleElement(descriptor, 0, value.minLat);
            beginStructure.encodeDoubleElement(descriptor, 1, value.minLon);
            beginStructure.encodeDoubleElement(descriptor, 2, value.maxLat);
            beginStructure.encodeDoubleElement(descriptor, 3, value.maxLon);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Bounds) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Finds the extremes in one pass. For points (1, 5) and (3, 2) it gives minLat 1, maxLat
         * 3, minLon 2, maxLon 5. An empty list returns null, so callers must handle null.
         */
        public static Bounds fromLatLons(List<LatLon> list) {
            double minLat = Double.MAX_VALUE;
            // Starts at -Double.MAX_VALUE so the first point always replaces it.
            double maxLat = -1.7976931348623157E308d;
            double minLon = Double.MAX_VALUE;
            double maxLon = -1.7976931348623157E308d;
            // Tracks whether the list had any point at all, instead of inferring emptiness from
            // the starting extremes.
            boolean any = false;
            for (LatLon it : list) {
                any = true;
                if (it.lat < minLat) {
                    minLat = it.lat;
                }
                if (it.lat > maxLat) {
                    maxLat = it.lat;
                }
                if (it.lon < minLon) {
                    minLon = it.lon;
                }
                if (it.lon > maxLon) {
                    maxLon = it.lon;
                }
            }
            if (any) {
                return new Bounds(minLat, minLon, maxLat, maxLon);
            }
            return null;
        }

        public final KSerializer<Bounds> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public Bounds(int seen1, double minLat, double minLon, double maxLat, double maxLon) {
        // Masks the four low bits. For example, seen1 = 11 (binary 1011) lacks bit 4 for maxLat,
        // so throwMissingFieldException reports that field.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
            // not reached: the call above always throws
            throw null;
        }
        this.minLat = minLat;
        this.minLon = minLon;
        this.maxLat = maxLat;
        this.maxLon = maxLon;
    }

    /**
     * Performs no checks. If min exceeds max on an axis, contains returns false for every point.
     */
    public Bounds(double minLat, double minLon, double maxLat, double maxLon) {
        this.minLat = minLat;
        this.minLon = minLon;
        this.maxLat = maxLat;
        this.maxLon = maxLon;
    }

    public final boolean contains(LatLon p) {
        // All four edges are inclusive, so a point exactly on the border counts as inside.
        if (this.minLat <= p.lat && p.lat <= this.maxLat && this.minLon <= p.lon && p.lon <= this.maxLon) {
            return true;
        }
        return false;
    }

    public final LatLon center() {
        // Arithmetic midpoint of each axis. For example, latitudes 10 to 20 and longitudes 4 to 8
        // give (15, 6).
        return new LatLon((this.minLat + this.maxLat) / ((double) 2), (this.minLon + this.maxLon) / ((double) 2));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bounds)) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(this.minLat, ((Bounds) other).minLat) != 0) {
            return false;
        }
        if (Double.compare(this.minLon, ((Bounds) other).minLon) != 0) {
            return false;
        }
        if (Double.compare(this.maxLat, ((Bounds) other).maxLat) != 0) {
            return false;
        }
        if (Double.compare(this.maxLon, ((Bounds) other).maxLon) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with the usual multiply-by-31 scheme, in the order minLat,
        // minLon, maxLat, maxLon.
        return (((((Double.hashCode(this.minLat) * 31) + Double.hashCode(this.minLon)) * 31) + Double.hashCode(this.maxLat)) * 31) + Double.hashCode(this.maxLon);
    }

    @Override
    public final String toString() {
        return "Bounds(minLat=" + this.minLat + ", minLon=" + this.minLon + ", maxLat=" + this.maxLat + ", maxLon=" + this.maxLon + ')';
    }

}
