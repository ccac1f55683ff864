/*
 * Represents a latitude and longitude pair of doubles as an immutable value and converts it with
 * kotlinx.serialization. When decoding, both coordinates are required: the serializer collects
 * them in any order, sets one bit per coordinate and passes the mask to the checking constructor.
 * That constructor throws unless both bits are set. Hole's list serializers wrap this serializer,
 * so a change here also changes how every hole's points are stored.
 */
package app.rallenix.core;

import kotlin.Deprecated;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class LatLon
{
    public static final Companion Companion = new Companion();
    /**
     * There is no range check, so any double, NaN included, is stored as given.
     */
    public final double lat;
    public final double lon;

    // Used by the serializer; the first argument holds one bit per field that was read.
    public LatLon(int i, double d, double d2)
    {
        super();
        // 3 means bit 0 (lat) and bit 1 (lon). Input carrying only lat gives a mask of 1 and
        // throws here.
        if ((i & 3) != 3)
        {
            // The call throws, so the fields are assigned only when both coordinates were read.
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = d;
        this.lon = d2;
    }

    /**
     * Direct constructor; it applies no bit check and no validation.
     */
    public LatLon(double d, double d2)
    {
        this.lat = d;
        this.lon = d2;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof LatLon))
        {
            return false;
        }
        LatLon latLon = (LatLon) obj;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0.
        // Double.hashCode in hashCode agrees with that.
        if (Double.compare(this.lat, latLon.lat) != 0)
        {
            return false;
        }
        return Double.compare(this.lon, latLon.lon) == 0;
    }

    @Override
    public final int hashCode()
    {
        // Lat is weighted by 31 before lon is added, so swapping the two coordinates usually
        // changes the hash.
        return Double.hashCode(this.lon) + (Double.hashCode(this.lat) * 31);
    }

    @Override
    public final String toString()
    {
        double d = this.lat;
        StringBuilder sb = new StringBuilder("LatLon(lat=");
        sb.append(d);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer
    {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static
        {
            // The count 2 matches the two addElement calls, and both elements are marked
            // non-optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.rallenix.core.LatLon", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("lat", false);
            pluginGeneratedSerialDescriptor.addElement("lon", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer()
        {
        }

        @Override
        public final LatLon deserialize(Decoder decoder)
        {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The 0.0 placeholders never reach a result unread, because the constructor rejects
            // the mask unless both elements were decoded.
            double dDecodeDoubleElement = 0.0d;
            int i = 0;
            boolean z = true;
            double dDecodeDoubleElement2 = 0.0d;
            // Loops until the decoder reports -1; any index other than 0 or 1 throws
            // UnknownFieldException.
            while (z)
            {
                int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1)
                {
                    z = false;
                }
                else if (iDecodeElementIndex == 0)
                {
                    dDecodeDoubleElement = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                    i |= 1;
                }
                else
                {
                    if (iDecodeElementIndex != 1)
                    {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    dDecodeDoubleElement2 = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                    i |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new LatLon(i, dDecodeDoubleElement, dDecodeDoubleElement2);
        }

        @Override
        public final SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        /**
         * Writes lat then lon as double elements at indices 0 and 1, both always present.
         */
        public final void serialize(Encoder encoder, LatLon latLon)
        {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(latLon, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            CompositeEncoder structureEncoder2 = structureEncoder;
            structureEncoder2.encodeDoubleElement(serialDescriptor, 0, latLon.lat);
            structureEncoder2.encodeDoubleElement(serialDescriptor, 1, latLon.lon);
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj)
        {
            serialize(encoder, (LatLon) obj);
        }

        /**
         * Both children are DoubleSerializer, matching the two double elements in the descriptor.
         */
        @Override
        public final KSerializer[] childSerializers()
        {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{doubleSerializer, doubleSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers()
        {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion
    {
        public final KSerializer serializer()
        {
            return LatLon.$serializer.INSTANCE;
        }
    }
}
