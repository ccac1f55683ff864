// Stand-in for foundation's BringIntoViewResponderNode companion (R8 name r.i_2): s = its TraverseKey.
package r;

public final class i_2 {
    public static final Object s = new Object();
}
