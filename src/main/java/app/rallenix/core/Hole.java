/*
 * Holds one course hole as an immutable value and converts it to and from kotlinx.serialization
 * formats. The value is a number, an optional par and handicap, a line of points, an optional
 * green list of points and a list of point lists for tees. The nested serializer writes the six
 * elements in index order and reads them in any order, setting one bit per element it sees. The
 * mask-taking constructor checks those bits before assigning anything. The static serializers
 * table supplies list serializers that hand each point to LatLon's serializer, so points inside a
 * hole use the same encoding as standalone LatLon values.
 */
package app.rallenix.core;

import kotlin.Deprecated;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class Hole
{
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed like the descriptor. Slots 0 to 2 stay null because number,
     * par and handicap go through IntSerializer directly, while 3 (line), 4 (green) and 5 (tees)
     * need list serializers built around LatLon's serializer.
     */
    public static final KSerializer[] serializers;
    /**
     * Nullable: it is encoded and decoded as a nullable element, and hashCode counts null as 0.
     */
    public final List green;
    /**
     * Nullable like par; both are read and written as nullable IntSerializer elements.
     */
    public final Integer handicap;
    /**
     * Must be non-null: the decoder reads element 3 as non-nullable, and hashCode calls its
     * hashCode with no null test.
     */
    public final List line;
    public final int number;
    public final Integer par;
    /**
     * A list of point lists, each inner list using the same LatLon list serializer; like line it
     * must be non-null.
     */
    public final List tees;

    static
    {
        // One LatLon serializer instance is shared by all three list serializers, including the
        // inner one for tees.
        LatLon.$serializer serializer = LatLon.$serializer.INSTANCE;
        serializers = new KSerializer[]{
                null, null, null,
                new ArrayListSerializer(serializer),
                new ArrayListSerializer(serializer),
                new ArrayListSerializer(new ArrayListSerializer(serializer))
        };
    }

    // Used by the serializer; the first argument holds one bit per field that was read.
    public Hole(int i, int i2, Integer num, Integer num2, List list, List list2, List list3)
    {
        super();
        // All six elements are required, since 63 covers bits 0 to 5. A record missing only
        // handicap gives 63 minus 4, which is 59, and fails here.
        if ((i & 63) != 63)
        {
            // The library call throws a missing-field error built from the mask and descriptor, so
            // the assignments below run only for complete input.
            PluginExceptionsKt.throwMissingFieldException(i, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.number = i2;
        this.par = num;
        this.handicap = num2;
        this.line = list;
        this.green = list2;
        this.tees = list3;
    }

    /**
     * Takes the values as given with no null checks, so callers must supply non-null line and
     * tees.
     */
    public Hole(int i, Integer num, Integer num2, List list, List list2, List list3)
    {
        this.number = i;
        this.par = num;
        this.handicap = num2;
        this.line = list;
        this.green = list2;
        this.tees = list3;
    }

    /**
     * Compares number by value and the other five fields with null-aware equals. Lists compare
     * element by element, so two holes with the same points in the same order are equal even if
     * the list objects differ.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof Hole))
        {
            return false;
        }
        Hole hole = (Hole) obj;
        if (this.number != hole.number)
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.par, hole.par))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.handicap, hole.handicap))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.line, hole.line))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.green, hole.green))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.tees, hole.tees))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields with a multiplier of 31 in constructor order: number, par, handicap,
        // line, green, tees. A null par, handicap or green adds 0, which keeps the hash consistent
        // with equals.
        int iHashCode = Integer.hashCode(this.number) * 31;
        Integer num = this.par;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.handicap;
        int iHashCode3 = (iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        int iHashCode4 = (this.line.hashCode() + iHashCode3) * 31;
        List list = this.green;
        return this.tees.hashCode() + ((iHashCode4 + (list == null ? 0 : list.hashCode())) * 31);
    }

    @Override
    public final String toString()
    {
        int i = this.number;
        Integer num = this.par;
        Integer num2 = this.handicap;
        List list = this.line;
        List list2 = this.green;
        List list3 = this.tees;
        StringBuilder sb = new StringBuilder("Hole(number=");
        sb.append(i);
        sb.append(", par=");
        sb.append(num);
        sb.append(", handicap=");
        sb.append(num2);
        sb.append(", line=");
        sb.append(list);
        sb.append(", green=");
        sb.append(list2);
        sb.append(", tees=");
        sb.append(list3);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Its descriptor names elements 0 to 5 in constructor order, and deserialize, serialize and
     * childSerializers all address elements by those same indices.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer
    {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static
        {
            // The count 6 must equal the number of addElement calls. Every element is marked
            // non-optional, which matches the full 63 mask the constructor demands.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.rallenix.core.Hole", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("number", false);
            pluginGeneratedSerialDescriptor.addElement("par", false);
            pluginGeneratedSerialDescriptor.addElement("handicap", false);
            pluginGeneratedSerialDescriptor.addElement("line", false);
            pluginGeneratedSerialDescriptor.addElement("green", false);
            pluginGeneratedSerialDescriptor.addElement("tees", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer()
        {
        }

        @Override
        public final Hole deserialize(Decoder decoder)
        {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = Hole.serializers;
            // Placeholders start as null or 0; any that stay unread leave their bit clear, and the
            // constructor then rejects the input.
            Object list = null;
            Object obj = null;
            Object obj2 = null;
            Object obj3 = null;
            Object obj4 = null;
            int i = 0;
            boolean z = true;
            int i2 = 0;
            // Reads elements in whatever order the input supplies until the decoder returns -1.
            // Each case stores the value and sets that element's bit in i2.
            while (z)
            {
                int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex)
                {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        i = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        // Par, handicap and green (case 4) accept an explicit null; line and tees
                        // must be present as lists.
                        obj = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, obj);
                        i2 |= 2;
                        break;
                    case 2:
                        obj2 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, obj2);
                        i2 |= 4;
                        break;
                    case 3:
                        list = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, kSerializerArr[3], list);
                        i2 |= 8;
                        break;
                    case 4:
                        obj3 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, kSerializerArr[4], obj3);
                        i2 |= 16;
                        break;
                    case 5:
                        obj4 = compositeDecoder.decodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], obj4);
                        i2 |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 is rejected rather than skipped.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask goes first so the constructor can verify all six bits before building the
            // hole.
            return new Hole(i2, i, (Integer) obj, (Integer) obj2, (List) list, (List) obj3, (List) obj4);
        }

        @Override
        public final SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        /**
         * Writes all six elements unconditionally in index order. Par, handicap and green use
         * nullable element calls, so a null is written as an explicit null rather than omitted.
         */
        public final void serialize(Encoder encoder, Hole hole)
        {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(hole, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            CompositeEncoder structureEncoder2 = structureEncoder;
            structureEncoder2.encodeIntElement(serialDescriptor, 0, hole.number);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, intSerializer, hole.par);
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, intSerializer, hole.handicap);
            KSerializer[] kSerializerArr = Hole.serializers;
            structureEncoder2.encodeSerializableElement(serialDescriptor, 3, kSerializerArr[3], hole.line);
            structureEncoder2.encodeNullableSerializableElement(serialDescriptor, 4, kSerializerArr[4], hole.green);
            structureEncoder2.encodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], hole.tees);
            structureEncoder2.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj)
        {
            serialize(encoder, (Hole) obj);
        }

        /**
         * Order and nullability mirror the descriptor: indices 1, 2 and 4 are wrapped as nullable
         * to match the nullable reads and writes.
         */
        @Override
        public final KSerializer[] childSerializers()
        {
            KSerializer[] kSerializerArr = Hole.serializers;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), kSerializerArr[3], BuiltinSerializersKt.getNullable(kSerializerArr[4]), kSerializerArr[5]};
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
            return Hole.$serializer.INSTANCE;
        }
    }
}
