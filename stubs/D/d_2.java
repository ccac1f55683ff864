package D;

import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for the Compose runtime functions R8 merged into D.d_2 (see runtime.ComposeNodeKt). */
public class d_2 {
    public static int T(int flags) {
        return runtime.ComposeNodeKt.updateChangedFlags(flags);
    }

    public static void Q(p_2 composer, Object setter, Object value) {
        composer.setNodeProperty(setter, value);
    }

    public static h0 H(float value) {
        return (h0) SnapshotStateKt.mutableFloatStateOf(value);
    }

    public static e0_2 J(Object value, Y_2 policy) {
        // Ignores policy, unlike mutableStateOf(value, policy), which applies it.
        return (e0_2) SnapshotStateKt.mutableStateOf(value);
    }
}
