/*
 * Immutable holder for one hole's screen data: the hole, its index and count, strokes, distances,
 * pin and accuracy readings, and three boolean modes. equals and hashCode both cover all ten
 * fields, so two instances built from equal values compare equal and hash alike. toString prints
 * every field by name.
 */
package app.rallenix.ui3;

import app.rallenix.core.Hole;
import kotlin.jvm.internal.Intrinsics;

public final class HoleUi {
    public final Hole hole;
    public final int index;
    public final int count;
    public final int strokes;
    /**
     * Nullable; null hashes as 0 and equals only another null.
     */
    public final distance.GreenDistances distances;
    /**
     * Nullable, like distances and accuracyM, and handled the same way in equals and hashCode.
     */
    public final Double pinM;
    public final Float accuracyM;
    public final boolean stale;
    public final boolean hasGreen;
    public final boolean manualMode;

    public HoleUi(Hole hole, int i, int i2, int i3, distance.GreenDistances greenDistances, Double d, Float f, boolean z, boolean z2, boolean z3) {
        this.hole = hole;
        this.index = i;
        this.count = i2;
        this.strokes = i3;
        this.distances = greenDistances;
        this.pinM = d;
        this.accuracyM = f;
        this.stale = z;
        this.hasGreen = z2;
        this.manualMode = z3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HoleUi)) {
            return false;
        }
        HoleUi holeUi = (HoleUi) obj;
        // Intrinsics.areEqual is used for the reference fields so that null on both sides counts
        // as equal; the int and boolean fields compare with !=.
        if (!Intrinsics.areEqual(this.hole, holeUi.hole) || this.index != holeUi.index || this.count != holeUi.count || this.strokes != holeUi.strokes || !Intrinsics.areEqual(this.distances, holeUi.distances) || !Intrinsics.areEqual(this.pinM, holeUi.pinM) || !Intrinsics.areEqual(this.accuracyM, holeUi.accuracyM) || this.stale != holeUi.stale || this.hasGreen != holeUi.hasGreen || this.manualMode != holeUi.manualMode) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // hashCode needs a non-null hole because it calls hole.hashCode() directly; equals accepts
        // null there.
        int i = animspec.HashHelpers.hashInt(this.strokes, animspec.HashHelpers.hashInt(this.count, animspec.HashHelpers.hashInt(this.index, this.hole.hashCode() * 31, 31), 31), 31);
        distance.GreenDistances greenDistances = this.distances;
        int accuracyHash = 0;
        // Each nullable field adds 0 when null, and the running sum is multiplied by 31 before the
        // next field joins.
        int iHashCode = (i + (greenDistances == null ? 0 : greenDistances.hashCode())) * 31;
        Double dValueOf = this.pinM;
        int iHashCode2 = (iHashCode + (dValueOf == null ? 0 : dValueOf.hashCode())) * 31;
        Float fValueOf = this.accuracyM;
        if (fValueOf != null) {
            accuracyHash = fValueOf.hashCode();
        }
        // stale and then hasGreen go through hashBoolean with 31; manualMode is added last with
        // Boolean.hashCode and no further multiply.
        return Boolean.hashCode(this.manualMode) + runtime.ComposeSlotKt.hashBoolean(runtime.ComposeSlotKt.hashBoolean((iHashCode2 + accuracyHash) * 31, 31, this.stale), 31, this.hasGreen);
    }

    public final String toString() {
        return "HoleUi(hole=" + this.hole + ", index=" + this.index + ", count=" + this.count + ", strokes=" + this.strokes + ", distances=" + this.distances + ", pinM=" + this.pinM + ", accuracyM=" + this.accuracyM + ", stale=" + this.stale + ", hasGreen=" + this.hasGreen + ", manualMode=" + this.manualMode + ")";
    }

}
