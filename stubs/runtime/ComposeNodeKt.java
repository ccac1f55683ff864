package runtime;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for Compose runtime functions the decompiled code names together: updateChangedFlags,
 * Updater.set (node property writes), mutableStateOf and LaunchedEffect. D.d_2 holds the same
 * under R8 names.
 */
public class ComposeNodeKt {
    /** Turns "different" (0b10) in each 3-bit parameter slot into "same" (0b01), as Compose does for a restart. */
    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & 0xC9249249) | low | (high >>> 1) | ((low << 1) & high);
    }

    public static void setNodeProperty(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        composer.setNodeProperty(setter, value);
    }

    public static BooleanState mutableStateOf(Object value, MutableStatePolicy policy) {
        return (BooleanState) SnapshotStateKt.mutableStateOf(value);
    }

    /** LaunchedEffect(key) { block }: launched once, relaunched when key changes. */
    public static void launchedEffect(androidx.compose.runtime.Composer composer, Object block, Object key) {
        boolean changed = composer.changed(key);
        if (changed | composer.rememberedValue() == ComposerSentinels.EMPTY) {
            composer.updateRememberedValue(EffectsKt.launchEffect(composer.scope, block));
        }
    }
}
