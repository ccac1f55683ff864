package D;

/**
 * Stand-in for Compose's Composer under its R8 names (ComposerImpl with the Composer interface
 * devirtualised). Each method hands on to the readable name; fields M and N_3 are inserting and
 * compoundKeyHash.
 */
public class p_2 extends runtime.Composer {
    public boolean M = true;
    public int N_3;

    public p_2 X(int key) {
        startRestartGroup(key);
        return this;
    }

    public boolean D() {
        return getSkipping();
    }

    public void Q() {
        skipToGroupEnd();
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean i(Object value) {
        return changedInstance(value);
    }

    public boolean c(double value) {
        return changed(value);
    }

    public boolean h(boolean value) {
        return changed(value);
    }

    public boolean f(long value) {
        return changed(value);
    }

    public boolean e(int value) {
        return changed(value);
    }

    public Object M() {
        return rememberedValue();
    }

    public void e0(Object value) {
        updateRememberedValue(value);
    }

    public void V(int key) {
        startReplaceGroup(key);
    }

    public void r(boolean node) {
        endGroup(node);
    }

    public u0_2 v() {
        endRestartGroupInternal();
        // Always null, so callers never register a restart block; Compose's endRestartGroup gives
        // a scope when the group's scope was used, as by reading state.
        return null;
    }

    public Object l(Object local) {
        return consume(local);
    }

    public p0_2 n() {
        return (p0_2) currentLocalMap();
    }

    public void Y() {
        startNode();
    }

    public void m(Object factory) {
        createNode(factory);
    }

    public void h0() {
        useNode();
    }
}
