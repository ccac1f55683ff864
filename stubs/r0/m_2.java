// Stand-in for Compose's SemanticsNode (R8 name r0.m_2): e = boundsInRoot.
package r0;

public final class m_2 {
    private final V.d_2 bounds;

    public m_2(V.d_2 boundsInRoot) {
        bounds = boundsInRoot;
    }

    public V.d_2 e() {
        return bounds;
    }
}
