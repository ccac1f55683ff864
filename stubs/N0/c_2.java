/*
 * Public fields here; AndroidX's FontFileResourceEntry keeps them private behind getters.
 */
package N0;

/** Stand-in for FontResourcesParserCompat.FontFileResourceEntry (R8: N0.c_2): one font file of a family. */
public final class c_2 {
    public final int weight;
    public final int ttcIndex;
    public final int resourceId;
    public final String fileName;
    public final String variationSettings;
    public final boolean italic;

    public c_2(int weight, int ttcIndex, int resourceId, String fileName, String variationSettings, boolean italic) {
        this.weight = weight;
        this.ttcIndex = ttcIndex;
        this.resourceId = resourceId;
        this.fileName = fileName;
        this.variationSettings = variationSettings;
        this.italic = italic;
    }
}
