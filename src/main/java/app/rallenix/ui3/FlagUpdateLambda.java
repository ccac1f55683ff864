package app.rallenix.ui3;

import app.rallenix.course.SettingsState;

/**
 * Captures one boolean and applies it to every SettingsState it receives, passing mask 15 to copy.
 */
public final class FlagUpdateLambda implements U1.c_2 {
    public final boolean flag;

    public FlagUpdateLambda(boolean z) {
        this.flag = z;
    }

    @Override
    public final Object g(Object obj) {
        SettingsState settingsState = (SettingsState) obj;
        V1.j_2.e(settingsState, "it");
        return SettingsState.copy(settingsState, false, null, null, 0, this.flag, 15);
    }
}
