/*
 * Restart block that re-invokes RoundUtils.HoleNavButton with the label, enabled state, click
 * action and flags it captured, setting the lowest bit of the flags first.
 */
package app.rallenix.ui3;

import app.rallenix.ui.RoundUtils;
import kotlin.Unit;

public final class TextButtonComposable implements functions.Action2 {
    public final boolean enabled;
    public final int changedBits;
    public final functions.Action onClick;
    public final String label;

    /**
     * The constructor order is label, enabled, action, flags, and no kind is taken.
     */
    public TextButtonComposable(String str, boolean z, functions.Action action, int i) {
        this.label = str;
        this.enabled = z;
        this.onClick = action;
        this.changedBits = i;
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        RoundUtils.HoleNavButton(this.label, this.enabled, this.onClick, (runtime.Composer) obj, runtime.ComposeNodeKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
