package N0;

/** Stand-in for AndroidX core's FontResourcesParserCompat.FamilyResourceEntry (R8: N0.a_2): a parsed font-family resource. */
public interface a_2 {
}
