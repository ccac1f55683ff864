package L;

/**
 * Stand-in for Compose's ComposableLambdaImpl under its R8 name (see
 * composelambda.ComposableLambdaHolder): c and d are invoke with and without a parameter. The
 * tracked flag only matters to Compose's skipping, which the stand-in does not do.
 */
public class a_2 extends composelambda.ComposableLambdaHolder {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block);
    }

    public Object c(Object p1, D.p_2 composer, Integer changed) {
        return invoke(p1, composer, changed);
    }

    public Object d(D.p_2 composer, int changed) {
        return invoke(composer, changed);
    }
}
