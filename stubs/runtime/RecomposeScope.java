package runtime;

/**
 * Stand-in for Compose's RecomposeScopeImpl as endRestartGroup returns it; updateBlock is the
 * restart block. The stand-in never returns one (the whole content reruns), so this is a type only.
 */
public class RecomposeScope {
    public Object updateBlock;
}
