package D;

import java.util.Map;

import androidx.compose.runtime.CompositionLocal;

/** Stand-in for Compose's CompositionLocalMap under its R8 name (see runtime.LocalMap). */
public class p0_2 extends runtime.LocalMap {
    public p0_2(Map<CompositionLocal<?>, Object> values) {
        super(values);
    }
}
