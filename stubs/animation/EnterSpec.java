// Stand-in for Compose's EnterTransition under its invented name. The recorded tree has no animation timing.
package animation;

public final class EnterSpec {
}
