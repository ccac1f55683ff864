/*
 * Immutable value of five settings fields, with field-by-field equality, hashing and a text form,
 * plus a static copy that replaces only the fields chosen by a bit mask.
 */
package app.rallenix.course;

import app.rallenix.core.LatLon;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsState {
    public final boolean onboarded;
    public final String homeZip;
    public final LatLon home;
    public final int radiusMi;
    public final boolean keepScreenOn;

    public SettingsState(boolean onboarded, String homeZip, LatLon home, int radiusMi, boolean keepScreenOn) {
        this.onboarded = onboarded;
        this.homeZip = homeZip;
        this.home = home;
        this.radiusMi = radiusMi;
        this.keepScreenOn = keepScreenOn;
    }

    /**
     * Each set bit of i2 keeps the existing field instead of the passed argument: 1 onboarded, 2
     * homeZip, 4 home, 8 radiusMi, 16 keepScreenOn. For example, i2 = 27 (1+2+8+16) keeps
     * everything except home, so only latLon is taken from the arguments.
     */
    public static SettingsState copy(SettingsState settingsState, boolean z, String str, LatLon latLon, int i, boolean z2, int i2) {
        if ((i2 & 1) != 0) {
            z = settingsState.onboarded;
        }
        if ((i2 & 2) != 0) {
            str = settingsState.homeZip;
        }
        if ((i2 & 4) != 0) {
            latLon = settingsState.home;
        }
        if ((i2 & 8) != 0) {
            i = settingsState.radiusMi;
        }
        if ((i2 & 16) != 0) {
            z2 = settingsState.keepScreenOn;
        }
        return new SettingsState(z, str, latLon, i, z2);
    }

    /**
     * All five fields must match; homeZip and home are compared with Intrinsics.areEqual, so two
     * nulls count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState settingsState = (SettingsState) obj;
        if (this.onboarded != settingsState.onboarded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeZip, settingsState.homeZip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.home, settingsState.home)) {
            return false;
        }
        if (this.radiusMi != settingsState.radiusMi) {
            return false;
        }
        return this.keepScreenOn == settingsState.keepScreenOn;
    }

    @Override
    public final int hashCode() {
        // Folds onboarded, homeZip and home with multiplier 31, with a null field counting as 0;
        // radiusMi is combined through l.j_2.b, and keepScreenOn's hash is added last.
        int iHashCode = Boolean.hashCode(this.onboarded) * 31;
        String str = this.homeZip;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        LatLon latLon = this.home;
        return Boolean.hashCode(this.keepScreenOn) + l.j_2.b(this.radiusMi, (iHashCode2 + (latLon != null ? latLon.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SettingsState(onboarded=" + this.onboarded + ", homeZip=" + this.homeZip + ", home=" + this.home + ", radiusMi=" + this.radiusMi + ", keepScreenOn=" + this.keepScreenOn + ")";
    }
}
