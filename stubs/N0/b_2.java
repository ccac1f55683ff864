package N0;

/** Stand-in for FontResourcesParserCompat.FontFamilyFilesResourceEntry (R8: N0.b_2): a family of font files. */
public final class b_2 implements a_2 {
    public final c_2[] entries;

    public b_2(c_2[] entries) {
        this.entries = entries;
    }
}
