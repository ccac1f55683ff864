/*
 * Models a round of play on a course as an immutable value. It holds identity and course fields,
 * start and optional end time, per-hole pars, strokes and pins, the ordered hole numbers, the
 * current hole and a battery map. Changes produce new rounds through copy, whose bit mask picks
 * which of five fields take new values. withCurrentHole and withStrokes both use copy, and
 * withCurrentHole calls withStrokes to fill in a par. The serializer needs only the first four
 * fields, skips optional ones equal to their defaults, and the mask-taking constructor restores
 * those defaults, so a written round decodes to an equal one.
 */
package app.rallenix.core;

import kotlin.Deprecated;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import compose.ComposeSlotKt;

import hashing.HashKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

public final class Round
{
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers for the collection fields, indexed like the descriptor: 6 pars (int
     * to nullable int), 7 holeNumbers, 8 strokes, 9 pins (int to LatLon) and 11 battery. The other
     * slots are null because those elements use primitive or string calls directly.
     */
    public static final KSerializer[] serializers;
    /**
     * Int-to-int map; it defaults to empty and is written only when non-empty unless the format
     * forces defaults.
     */
    public final Map battery;
    public final String courseId;
    public final String courseName;
    public final int currentHole;
    /**
     * Null while the round is active, as isActive reports; it defaults to null when absent from
     * input.
     */
    public final Long endedAt;
    /**
     * Defaults to 1 through 18; its last entry also supplies the default currentHole.
     */
    public final List holeNumbers;
    public final long id;
    /**
     * Par per hole number; values may be null, and withCurrentHole then leaves strokes alone.
     */
    public final Map pars;
    /**
     * LatLon per int key, encoded through LatLon's serializer.
     */
    public final Map pins;
    public final boolean simulated;
    public final long startedAt;
    /**
     * Stroke count per hole number. Counts set through withStrokes lie in 1 to 20, and a hole set
     * to zero or less has no entry.
     */
    public final Map strokes;

    static
    {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers = new KSerializer[]{
                null, null, null, null,
                null,
                null,
                new LinkedHashMapSerializer(intSerializer, BuiltinSerializersKt.getNullable(intSerializer)),
                new ArrayListSerializer(intSerializer),
                new LinkedHashMapSerializer(intSerializer, intSerializer),
                new LinkedHashMapSerializer(intSerializer, LatLon.$serializer.INSTANCE),
                null,
                new LinkedHashMapSerializer(intSerializer, intSerializer)
        };
    }

    // Used by the serializer; the first argument holds one bit per field that was read,
    // fields that are missing get their defaults.
    public Round(int i, long j, String str, String str2, long j2, Long l, boolean z, Map map, List list, Map map2, Map map3, int i2, Map map4)
    {
        super();
        // 15 covers bits 0 to 3 (id, courseId, courseName, startedAt). A record with every element
        // except startedAt gives 4095 minus 8, which is 4087, and goes to the exception below.
        if ((i & 15) == 15)
        {
            this.id = j;
            this.courseId = str;
            this.courseName = str2;
            this.startedAt = j2;
            // Bits 4 to 11 each mark an optional element. A clear bit means the element was
            // absent, and the default replaces the decoder's placeholder.
            if ((i & 16) == 0)
            {
                this.endedAt = null;
            }
            else
            {
                this.endedAt = l;
            }
            if ((i & 32) == 0)
            {
                this.simulated = false;
            }
            else
            {
                this.simulated = z;
            }
            if ((i & 64) == 0)
            {
                this.pars = MapsKt.emptyMap();
            }
            else
            {
                this.pars = map;
            }
            if ((i & 128) == 0)
            {
                this.holeNumbers = CollectionsKt.toList(new IntRange(1, 18));
            }
            else
            {
                this.holeNumbers = list;
            }
            if ((i & 256) == 0)
            {
                this.strokes = MapsKt.emptyMap();
            }
            else
            {
                this.strokes = map2;
            }
            if ((i & 512) == 0)
            {
                this.pins = MapsKt.emptyMap();
            }
            else
            {
                this.pins = map3;
            }
            if ((i & 1024) == 0)
            {
                // This default reads this.holeNumbers, so holeNumbers must be assigned first. With
                // default holes it is 18, with holes [10, 11, 12] it is 12, and with an empty list
                // it falls back to 1.
                Integer num = (Integer) CollectionsKt.lastOrNull(this.holeNumbers);
                this.currentHole = num != null ? num.intValue() : 1;
            }
            else
            {
                this.currentHole = i2;
            }
            if ((i & 2048) == 0)
            {
                this.battery = MapsKt.emptyMap();
                return;
            }
            this.battery = map4;
            return;
        }
        // Reached only when a required bit is missing; the call throws, so no round is built.
        PluginExceptionsKt.throwMissingFieldException(i, 15, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Null-checks each reference argument except endedAt, which may be null. The maps and list are
     * stored as passed, with no copying.
     */
    public Round(long j, String str, String str2, long j2, Long l, boolean z, Map map, List list, Map map2, Map map3, int i, Map map4)
    {
        Intrinsics.checkNotNullParameter(str, "courseId");
        Intrinsics.checkNotNullParameter(str2, "courseName");
        Intrinsics.checkNotNullParameter(map, "pars");
        Intrinsics.checkNotNullParameter(list, "holeNumbers");
        Intrinsics.checkNotNullParameter(map2, "strokes");
        Intrinsics.checkNotNullParameter(map3, "pins");
        Intrinsics.checkNotNullParameter(map4, "battery");
        this.id = j;
        this.courseId = str;
        this.courseName = str2;
        this.startedAt = j2;
        this.endedAt = l;
        this.simulated = z;
        this.pars = map;
        this.holeNumbers = list;
        this.strokes = map2;
        this.pins = map3;
        this.currentHole = i;
        this.battery = map4;
    }

    // A set bit in the mask i2 keeps the round's own value for that field.
    public static Round copy(Round round, Long l, Map map, Map map2, int i, Map map3, int i2)
    {
        // The mask bits match the serializer's element bits: 16 endedAt, 256 strokes, 512 pins,
        // 1024 currentHole, 2048 battery; other bits have no effect. A clear bit 16 with a null l
        // makes endedAt null, so isActive becomes true.
        Long l2 = (i2 & 16) != 0 ? round.endedAt : l;
        Map map4 = (i2 & 256) != 0 ? round.strokes : map;
        Map map5 = (i2 & 512) != 0 ? round.pins : map2;
        int i3 = (i2 & 1024) != 0 ? round.currentHole : i;
        Map map6 = (i2 & 2048) != 0 ? round.battery : map3;
        round.getClass();
        Intrinsics.checkNotNullParameter(round.courseId, "courseId");
        Intrinsics.checkNotNullParameter(round.courseName, "courseName");
        Intrinsics.checkNotNullParameter(round.pars, "pars");
        Intrinsics.checkNotNullParameter(round.holeNumbers, "holeNumbers");
        Intrinsics.checkNotNullParameter(map4, "strokes");
        Intrinsics.checkNotNullParameter(map5, "pins");
        Intrinsics.checkNotNullParameter(map6, "battery");
        // Id, the course fields, startedAt, simulated, pars and holeNumbers always come from round
        // unchanged.
        return new Round(round.id, round.courseId, round.courseName, round.startedAt, l2, round.simulated, round.pars, round.holeNumbers, map4, map5, i3, map6);
    }

    // Moves to the hole and, if it has a par but no strokes yet, fills in the par.
    public final Round withCurrentHole(int i)
    {
        // 3071 clears only bit 1024, so currentHole becomes i and every other field is kept. i is
        // taken as given, whether or not holeNumbers contains it.
        Round roundCopy = copy(this, null, null, null, i, null, 3071);
        Integer numValueOf = Integer.valueOf(i);
        // A hole with no par entry and one whose par is stored as null both return here without
        // touching strokes.
        Integer numValueOf2 = (Integer) this.pars.get(numValueOf);
        if (numValueOf2 == null)
        {
            return roundCopy;
        }
        int iIntValue = numValueOf2.intValue();
        // Fills in the par only when the hole has no positive count yet: moving to hole 5 with par
        // 4 and no strokes records 5=4, while an existing 6 is kept. The par goes through
        // withStrokes, so a par above 20 is stored as 20 and a par of 0 or less removes the entry.
        return roundCopy.strokesAt(i) <= 0 ? roundCopy.withStrokes(i, iIntValue) : roundCopy;
    }

    public final boolean isActive()
    {
        return this.endedAt == null;
    }

    /**
     * A hole with no entry counts as 0, which withCurrentHole treats as having no strokes.
     */
    public final int strokesAt(int i)
    {
        Integer numValueOf = (Integer) this.strokes.get(Integer.valueOf(i));
        if (numValueOf == null)
        {
            return 0;
        }
        return numValueOf.intValue();
    }

    // Zero or less removes the hole's entry; larger counts are capped at 20.
    public final Round withStrokes(int i, int i2)
    {
        Map mapMutableMapOf;
        // Removal works on a fresh LinkedHashMap, so this round's strokes map is left as it was.
        // With strokes {3=5, 4=4}, withStrokes(3, 0) leaves {4=4}, which becomes a singleton map.
        // Removing a hole that has no entry just rebuilds the same contents.
        if (i2 <= 0)
        {
            Map map = this.strokes;
            Intrinsics.checkNotNullParameter(map, "<this>");
            LinkedHashMap linkedHashMap = new LinkedHashMap(map);
            linkedHashMap.remove(Integer.valueOf(i));
            // The result is narrowed to an empty map when no entries remain and to a singleton map
            // when one remains.
            int size = linkedHashMap.size();
            if (size == 0)
            {
                mapMutableMapOf = MapsKt.emptyMap();
            }
            else if (size != 1)
            {
                mapMutableMapOf = linkedHashMap;
            }
            else
            {
                mapMutableMapOf = MapsKt.toSingletonMap(linkedHashMap);
            }
        }
        else
        {
            Integer numValueOf = Integer.valueOf(i);
            // For example, withStrokes(7, 25) stores 7=20.
            if (i2 > 20)
            {
                i2 = 20;
            }
            Integer numValueOf2 = Integer.valueOf(i2);
            // MapsKt.plus returns a new map with this pair added, or with the existing count for
            // that hole replaced.
            mapMutableMapOf = MapsKt.plus(this.strokes, new Pair(numValueOf, numValueOf2));
        }
        // 3839 clears only bit 256, so only strokes changes. The 0 passed for currentHole has no
        // effect because bit 1024 is set.
        return copy(this, null, mapMutableMapOf, null, 0, null, 3839);
    }

    /**
     * Compares all twelve fields. Maps and lists compare by contents, and endedAt uses null-aware
     * equals.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof Round))
        {
            return false;
        }
        Round round = (Round) obj;
        if (this.id != round.id)
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.courseId, round.courseId))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.courseName, round.courseName))
        {
            return false;
        }
        if (this.startedAt != round.startedAt)
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.endedAt, round.endedAt))
        {
            return false;
        }
        if (this.simulated != round.simulated)
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.pars, round.pars))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.holeNumbers, round.holeNumbers))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.strokes, round.strokes))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.pins, round.pins))
        {
            return false;
        }
        if (this.currentHole != round.currentHole)
        {
            return false;
        }
        return Intrinsics.areEqual(this.battery, round.battery);
    }

    @Override
    public final int hashCode()
    {
        // Folds in every field that equals compares, starting from id with a multiplier of 31 and
        // passing the running hash and 31 to the helper calls. A null endedAt adds 0.
        int iHashCode = Long.hashCode(this.id) * 31;
        int iHashCode2 = (iHashCode + this.courseId.hashCode()) * 31;
        int iHashCode3 = (iHashCode2 + this.courseName.hashCode()) * 31;
        int iHashCodeHashLong = ComposeSlotKt.hashLong(this.startedAt, iHashCode3, 31);
        Long l = this.endedAt;
        return this.battery.hashCode() + HashKt.hashInt(this.currentHole, (this.pins.hashCode() + ((this.strokes.hashCode() + ((this.holeNumbers.hashCode() + ((this.pars.hashCode() + ComposeSlotKt.hashBoolean((iHashCodeHashLong + (l == null ? 0 : l.hashCode())) * 31, 31, this.simulated)) * 31)) * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString()
    {
        long j = this.id;
        String str = this.courseId;
        String str2 = this.courseName;
        long j2 = this.startedAt;
        Long l = this.endedAt;
        boolean z = this.simulated;
        Map map = this.pars;
        List list = this.holeNumbers;
        Map map2 = this.strokes;
        Map map3 = this.pins;
        int i = this.currentHole;
        Map map4 = this.battery;
        StringBuilder sb = new StringBuilder("Round(id=");
        sb.append(j);
        sb.append(", courseId=");
        sb.append(str);
        sb.append(", courseName=");
        sb.append(str2);
        sb.append(", startedAt=");
        sb.append(j2);
        sb.append(", endedAt=");
        sb.append(l);
        sb.append(", simulated=");
        sb.append(z);
        sb.append(", pars=");
        sb.append(map);
        sb.append(", holeNumbers=");
        sb.append(list);
        sb.append(", strokes=");
        sb.append(map2);
        sb.append(", pins=");
        sb.append(map3);
        sb.append(", currentHole=");
        sb.append(i);
        sb.append(", battery=");
        sb.append(map4);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Descriptor indices 0 to 11 match the bit positions used by the decoding constructor's mask
     * and by copy's mask.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer
    {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static
        {
            // Twelve elements: the first four are non-optional and the other eight optional,
            // matching the mask 15 the constructor requires.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.rallenix.core.Round", INSTANCE, 12);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("courseId", false);
            pluginGeneratedSerialDescriptor.addElement("courseName", false);
            pluginGeneratedSerialDescriptor.addElement("startedAt", false);
            pluginGeneratedSerialDescriptor.addElement("endedAt", true);
            pluginGeneratedSerialDescriptor.addElement("simulated", true);
            pluginGeneratedSerialDescriptor.addElement("pars", true);
            pluginGeneratedSerialDescriptor.addElement("holeNumbers", true);
            pluginGeneratedSerialDescriptor.addElement("strokes", true);
            pluginGeneratedSerialDescriptor.addElement("pins", true);
            pluginGeneratedSerialDescriptor.addElement("currentHole", true);
            pluginGeneratedSerialDescriptor.addElement("battery", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer()
        {
        }

        @Override
        public final Round deserialize(Decoder decoder)
        {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = Round.serializers;
            // Each local holds one element until the loop ends. Unread ones keep placeholders that
            // the constructor replaces with defaults, since their bits stay clear.
            Object obj = null;
            Object obj2 = null;
            Object obj3 = null;
            String strDecodeStringElement = null;
            String strDecodeStringElement2 = null;
            long j = 0;
            long jDecodeLongElement = 0;
            int i = 0;
            boolean zDecodeBooleanElement = false;
            Object obj4 = null;
            Object obj5 = null;
            int iDecodeIntElement = 0;
            Object obj6 = null;
            boolean z = true;
            while (z)
            {
                // Elements may arrive in any order; -1 ends the loop and any index outside 0 to 11
                // throws.
                int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex)
                {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        j = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        strDecodeStringElement = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        strDecodeStringElement2 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        jDecodeLongElement = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        obj = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, obj);
                        i |= 16;
                        break;
                    case 5:
                        zDecodeBooleanElement = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        obj2 = compositeDecoder.decodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], obj2);
                        i |= 64;
                        break;
                    case 7:
                        obj3 = compositeDecoder.decodeSerializableElement(serialDescriptor, 7, kSerializerArr[7], obj3);
                        i |= 128;
                        break;
                    case 8:
                        obj4 = compositeDecoder.decodeSerializableElement(serialDescriptor, 8, kSerializerArr[8], obj4);
                        i |= 256;
                        break;
                    case 9:
                        obj5 = compositeDecoder.decodeSerializableElement(serialDescriptor, 9, kSerializerArr[9], obj5);
                        i |= 512;
                        break;
                    case 10:
                        // A decoded currentHole sets bit 1024, so it overrides the last-hole
                        // default even when holeNumbers is also supplied.
                        iDecodeIntElement = compositeDecoder.decodeIntElement(serialDescriptor, 10);
                        i |= 1024;
                        break;
                    case 11:
                        obj6 = compositeDecoder.decodeSerializableElement(serialDescriptor, 11, kSerializerArr[11], obj6);
                        i |= 2048;
                        break;
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask comes first so the constructor can check the required fields and choose
            // defaults for the rest.
            return new Round(i, j, strDecodeStringElement, strDecodeStringElement2, jDecodeLongElement, (Long) obj, zDecodeBooleanElement, (Map) obj2, (List) obj3, (Map) obj4, (Map) obj5, iDecodeIntElement, (Map) obj6);
        }

        @Override
        public final SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        // Optional fields are written only when they differ from their defaults.
        public final void serialize(Encoder encoder, Round round)
        {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(round, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            CompositeEncoder structureEncoder2 = structureEncoder;
            structureEncoder2.encodeLongElement(serialDescriptor, 0, round.id);
            structureEncoder2.encodeStringElement(serialDescriptor, 1, round.courseId);
            structureEncoder2.encodeStringElement(serialDescriptor, 2, round.courseName);
            structureEncoder2.encodeLongElement(serialDescriptor, 3, round.startedAt);
            // shouldEncodeElementDefault lets the format force defaults to be written. Otherwise
            // each optional element is skipped when it equals the default the decoding constructor
            // would restore.
            if (structureEncoder2.shouldEncodeElementDefault(serialDescriptor, 4) || round.endedAt != null)
            {
                structureEncoder2.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, round.endedAt);
            }
            if (structureEncoder2.shouldEncodeElementDefault(serialDescriptor, 5) || round.simulated)
            {
                structureEncoder.encodeBooleanElement(serialDescriptor, 5, round.simulated);
            }
            Map emptyMap = MapsKt.emptyMap();
            KSerializer[] kSerializerArr = Round.serializers;
            if (structureEncoder2.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(round.pars, emptyMap))
            {
                structureEncoder.encodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], round.pars);
            }
            // Builds the list 1 to 18 afresh for the comparison: holes 1 to 18 in that order are
            // omitted, while holes 1 to 9 are written.
            if (structureEncoder2.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(round.holeNumbers, CollectionsKt.toList(new IntRange(1, 18))))
            {
                structureEncoder.encodeSerializableElement(serialDescriptor, 7, kSerializerArr[7], round.holeNumbers);
            }
            if (structureEncoder2.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(round.strokes, emptyMap))
            {
                structureEncoder.encodeSerializableElement(serialDescriptor, 8, kSerializerArr[8], round.strokes);
            }
            if (structureEncoder2.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(round.pins, emptyMap))
            {
                structureEncoder.encodeSerializableElement(serialDescriptor, 9, kSerializerArr[9], round.pins);
            }
            // The currentHole default depends on holeNumbers, so it is compared with the last hole
            // number, or 1 for an empty list. With holes 1 to 9 and current hole 9 the element is
            // skipped and decoding restores 9; current hole 4 is written.
            if (structureEncoder2.shouldEncodeElementDefault(serialDescriptor, 10))
            {
                structureEncoder.encodeIntElement(serialDescriptor, 10, round.currentHole);
            }
            else
            {
                Integer num = (Integer) CollectionsKt.lastOrNull(round.holeNumbers);
                if (round.currentHole != (num != null ? num.intValue() : 1))
                {
                    structureEncoder.encodeIntElement(serialDescriptor, 10, round.currentHole);
                }
            }
            if (structureEncoder2.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(round.battery, emptyMap))
            {
                structureEncoder.encodeSerializableElement(serialDescriptor, 11, kSerializerArr[11], round.battery);
            }
            // Ends the structure after all twelve elements have been considered in index order.
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj)
        {
            serialize(encoder, (Round) obj);
        }

        /**
         * Order and nullability mirror the descriptor: only endedAt is wrapped as nullable, and
         * the map and list entries come from the serializers table.
         */
        @Override
        public final KSerializer[] childSerializers()
        {
            KSerializer[] kSerializerArr = Round.serializers;
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE, kSerializerArr[6], kSerializerArr[7], kSerializerArr[8], kSerializerArr[9], IntSerializer.INSTANCE, kSerializerArr[11]};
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
            return Round.$serializer.INSTANCE;
        }
    }
}
