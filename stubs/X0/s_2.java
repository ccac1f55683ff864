package X0;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig (R8: X0.s_2): the EmojiCompat config whose metadata comes from the loader. */
public final class s_2 {
    public final r_2 metadataLoader;

    public s_2(r_2 metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
