package runtime;

import java.util.Map;

import androidx.compose.runtime.CompositionLocal;

/** Stand-in for Compose's CompositionLocalMap: the locals provided where a node is emitted. */
public class LocalMap {
    public final Map<CompositionLocal<?>, Object> values;

    public LocalMap(Map<CompositionLocal<?>, Object> values) {
        this.values = values;
    }
}
