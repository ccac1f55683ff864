/*
 * Public fields here; AndroidX's ProviderResourceEntry keeps them private behind getters.
 */
package N0;

/** Stand-in for FontResourcesParserCompat.ProviderResourceEntry (R8: N0.d_2): a family fetched from a font provider. */
public final class d_2 implements a_2 {
    public final R0.d_2 request;
    public final R0.d_2 fallbackRequest;
    public final int strategy;
    public final int timeoutMs;
    public final String systemFontFamilyName;

    public d_2(R0.d_2 request, R0.d_2 fallbackRequest, int strategy, int timeoutMs, String systemFontFamilyName) {
        this.request = request;
        this.fallbackRequest = fallbackRequest;
        this.strategy = strategy;
        this.timeoutMs = timeoutMs;
        this.systemFontFamilyName = systemFontFamilyName;
    }
}
