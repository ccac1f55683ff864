/*
 * Builds MainActivity's composition in two levels from one class. The kind-1 instance draws the
 * theme and hands it a kind-0 instance for the same activity, which draws the screen.
 */
package content;

import app.rallenix.MainActivity;
import app.rallenix.support.RalleNixUtils;
import app.rallenix.ui3.ScorecardComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's content: kind 1 wraps the app in the theme, kind 0 (the theme's content) is the
 * screen for the view model's state.
 */
public final class ContentLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final int kind;

    public ContentLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind == 1) {
            // A new kind-0 instance is made on every call of this one, and the composer argument
            // is passed on unchanged.
            ScorecardComponents.appTheme(L.f.b(1443447125, new ContentLambda(this.activity, 0), (D.p_2) composer), (D.p_2) composer, 6);
        } else {
            // Every kind other than 1 draws HoleStateScreen with the activity's view model.
            RalleNixUtils.Companion.HoleStateScreen(this.activity.getViewModel());
        }
        // Function2 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
