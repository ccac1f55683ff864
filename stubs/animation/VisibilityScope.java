// Stand-in for Compose's AnimatedVisibilityScope under its invented name (the receiver of AnimatedVisibility's content).
package animation;

public interface VisibilityScope {
}
