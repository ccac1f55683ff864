/*
 * Holds two unrelated one-argument bodies behind one interface, picked by kind. The argument's
 * type depends on the kind.
 */
package app.rallenix.course;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Small app lambdas merged into one class; kind picks the body. Kind 2 configures the Json
 * that reads and writes the app's own files; kind 3 is a settings edit.
 */
public final class ConfigLambda implements U1.c_2 {
    public final int kind;

    public ConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            // The argument must be a SettingsState, or the cast throws ClassCastException; the
            // result is whatever SettingsState.copy returns.
            case 3:
                // Kind 3: onboarding is finished or skipped.
                return SettingsState.copy((SettingsState) obj, true, null, null, 0, false, 30);
            // Every kind other than 3, not only 2, runs this body, so its argument must be a
            // JsonBuilder. It returns Unit because the builder is changed in place.
            default:
                // Kind 2: files written by another version of the app may hold keys this one
                // doesn't know.
                ((JsonBuilder) obj).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
        }
    }
}
