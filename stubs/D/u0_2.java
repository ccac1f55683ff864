package D;

/** Stand-in for Compose's RecomposeScopeImpl under its R8 name; d is the restart block (see runtime.RecomposeScope). */
public class u0_2 extends runtime.RecomposeScope {
    public Object d;
}
