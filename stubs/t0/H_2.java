// Stand-in for Compose's TextMeasurer (R8 name t0.H_2): a = font family resolver, b = layout cache.
package t0;

public final class H_2 {
    public final y0.m_2 a;
    public final q1.n_2 b;

    /**
     * Drops density and layout direction, which Compose keeps as defaults.
     */
    public H_2(y0.m_2 fontFamilyResolver, F0.b_2 density, F0.k_2 layoutDirection, int cacheSize) {
        a = fontFamilyResolver;
        b = new q1.n_2(cacheSize);
    }
}
