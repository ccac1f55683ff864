// Stand-in for Compose's TextLayoutCache (R8 name q1.n_2): d = its LruCache.
package q1;

public final class n_2 {
    public final x0.b_2 d;

    public n_2(int capacity) {
        d = new x0.b_2(capacity);
    }
}
