package L;

/** Stand-in for Compose's ComposableLambdaKt under its R8 name: b is rememberComposableLambda. */
public class f {
    public static a_2 b(int key, Object block, D.p_2 composer) {
        // A new lambda on every call, unlike Compose's rememberComposableLambda, which remembers
        // one per call site and updates its block.
        return new a_2(key, block, true);
    }
}
