package J0;

/** Stand-in for androidx.concurrent's AbstractResolvableFuture (R8: J0.g_2), named only as a type by RalleNixUtils' atomic helper. */
public abstract class g_2 {
}
