package composelambda;

/** Stand-in for Compose's rememberComposableLambda (also L.f.b): the lambda of key running block. */
public class ComposableLambdas {
    public static ComposableLambdaHolder create(int key, Object block, runtime.Composer composer) {
        // Ignores composer and builds a new lambda each call, whereas Compose remembers it.
        return new L.a_2(key, block, true);
    }
}
