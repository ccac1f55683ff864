package runtime;

/**
 * Stand-in name for Compose's Composer as the readable-named decompiled files call it; D.p_2 extends
 * this class, so the one composer passes under both names. The fields stand for the getters
 * getCompoundKeyHash() and getInserting(): the stand-in records a fresh tree each run, so nodes are
 * always inserted.
 */
public class Composer extends androidx.compose.runtime.Composer {
    public int compoundKeyHash;
    public boolean inserting = true;

    public boolean changedInt(int value) {
        return changed(value);
    }

    /** endGroup(false) ends a replace group, endGroup(true) a node. */
    public void endGroup(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** Null: the stand-in reruns the whole content, so no scope restarts one composable. */
    public RecomposeScope endRestartGroup() {
        endRestartGroupInternal();
        return null;
    }

    public LocalMap currentLocalMap() {
        return new D.p0_2(currentLocals());
    }
}
