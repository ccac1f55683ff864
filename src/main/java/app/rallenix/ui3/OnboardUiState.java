/*
 * Immutable value for onboarding input and results. Each field is final, so changes go through
 * copy, whose mask bits pick which old fields to keep. nearbyCourses derives a list for the
 * current radius from all, and equals and hashCode use every field.
 */
package app.rallenix.ui3;

import app.rallenix.core.CourseSummary;
import app.rallenix.core.LatLon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardUiState {
    public final List all;
    public final LatLon center;
    public final String error;
    public final OnboardPhase phase;
    public final int radiusMi;
    public final String zip;

    /**
     * zip, phase and all must be non-null or this throws; center and error may be null.
     */
    public OnboardUiState(String zip, OnboardPhase phase, LatLon latLon, List list, int i, String str) {
        Intrinsics.checkNotNullParameter(zip, "zip");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(list, "all");
        this.zip = zip;
        this.phase = phase;
        this.center = latLon;
        this.all = list;
        this.radiusMi = i;
        this.error = str;
    }

    /**
     * Bit 1 of i2 replaces str with an empty zip, and bit 16 replaces i with 25; for example, (10,
     * 16, "abc") gives zip abc and radius 25. The state starts at Enter, with an empty list and a
     * null center and error.
     */
    public OnboardUiState(int i, int i2, String str) {
        this((i2 & 1) != 0 ? "" : str, OnboardPhase.Enter, null, EmptyList.INSTANCE, (i2 & 16) != 0 ? 25 : i, null);
    }

    /**
     * Bits of i2 keep old fields (1 zip, 2 phase, 4 center, 8 all, 16 radiusMi, 32 error), and the
     * matching argument is then ignored. Example: mask 62 keeps everything but zip.
     */
    public static OnboardUiState copy(OnboardUiState onboardUiState, String str, OnboardPhase onboardPhase, LatLon latLon, List list, int i, String str2, int i2) {
        if ((i2 & 1) != 0) {
            str = onboardUiState.zip;
        }
        String str3 = str;
        if ((i2 & 2) != 0) {
            onboardPhase = onboardUiState.phase;
        }
        OnboardPhase onboardPhase2 = onboardPhase;
        if ((i2 & 4) != 0) {
            latLon = onboardUiState.center;
        }
        LatLon latLon2 = latLon;
        if ((i2 & 8) != 0) {
            list = onboardUiState.all;
        }
        List list2 = list;
        if ((i2 & 16) != 0) {
            i = onboardUiState.radiusMi;
        }
        int i3 = i;
        if ((i2 & 32) != 0) {
            str2 = onboardUiState.error;
        }
        // getClass throws on a null source state even when mask 0 reads none of its fields.
        onboardUiState.getClass();
        Intrinsics.checkNotNullParameter(str3, "zip");
        Intrinsics.checkNotNullParameter(onboardPhase2, "phase");
        Intrinsics.checkNotNullParameter(list2, "all");
        return new OnboardUiState(str3, onboardPhase2, latLon2, list2, i3, str2);
    }

    /**
     * Keeps pairs whose second is at most radiusMi (inclusive) and returns their first as
     * CourseSummary, in the order of all. Every entry must be a Pair with a Number second.
     */
    public final ArrayList nearbyCourses() {
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.all) {
            // Example: radiusMi 25 keeps seconds 10.0 and 25.0 and drops 25.1.
            if (((Number) ((kotlin.Pair) obj).getSecond()).doubleValue() <= this.radiusMi) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each call builds a new list, and each first must be a CourseSummary or the cast
            // throws.
            arrayList2.add((CourseSummary) ((kotlin.Pair) it.next()).getFirst());
        }
        return arrayList2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardUiState)) {
            return false;
        }
        OnboardUiState onboardUiState = (OnboardUiState) obj;
        // areEqual treats two nulls as equal, and phase is compared by identity, as enum constants
        // allow.
        if (!Intrinsics.areEqual(this.zip, onboardUiState.zip) || this.phase != onboardUiState.phase || !Intrinsics.areEqual(this.center, onboardUiState.center) || !Intrinsics.areEqual(this.all, onboardUiState.all) || this.radiusMi != onboardUiState.radiusMi || !Intrinsics.areEqual(this.error, onboardUiState.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null center or error adds 0, so two equal states that hold nulls hash the same.
        int hashCode = (this.phase.hashCode() + (this.zip.hashCode() * 31)) * 31;
        LatLon latLon = this.center;
        int b = l.j_2.b(this.radiusMi, (this.all.hashCode() + ((hashCode + (latLon == null ? 0 : latLon.hashCode())) * 31)) * 31, 31);
        String str = this.error;
        return b + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "OnboardUi(zip=" + this.zip + ", phase=" + this.phase + ", center=" + this.center + ", all=" + this.all + ", radiusMi=" + this.radiusMi + ", error=" + this.error + ")";
    }
}
