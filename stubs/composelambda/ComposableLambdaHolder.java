package composelambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose's ComposableLambdaImpl: a composable lambda (block, a Function2 of composer
 * and changed flags, or a Function3 with one parameter first) run inside a group of its key. The
 * decompiled code also names it L.a_2 and runtime.ComposableLambda, which extend this class.
 */
public class ComposableLambdaHolder implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int key;
    public final Object block;

    public ComposableLambdaHolder(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // Opens a replace group, unlike Compose's ComposableLambdaImpl, which opens a restart
        // group and records a recompose scope.
        c.startReplaceGroup(key);
        Object result = ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        c.endReplaceGroup();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(p1, composer, changed);
        c.endReplaceGroup();
        return result;
    }
}
