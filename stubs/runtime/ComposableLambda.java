package runtime;

/** Stand-in name for Compose's ComposableLambdaImpl as MainActivity builds it (see composelambda.ComposableLambdaHolder). */
public class ComposableLambda extends L.a_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
