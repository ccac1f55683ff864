/*
 * Returns SettingsState.copy of the given state, with the stored flag as its fifth value and 15
 * last; a null state fails the not-null check.
 */
package app.rallenix.ui3;

import app.rallenix.course.SettingsState;
import kotlin.jvm.internal.Intrinsics;

public final class FlagUpdateLambda implements U1.c_2 {
    public final boolean flag;

    public FlagUpdateLambda(boolean z) {
        this.flag = z;
    }

    @Override
    public final Object g(Object obj) {
        SettingsState settingsState = (SettingsState) obj;
        Intrinsics.checkNotNullParameter(settingsState, "it");
        return SettingsState.copy(settingsState, false, null, null, 0, this.flag, 15);
    }
}
