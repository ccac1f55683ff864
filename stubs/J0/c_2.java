package J0;

/** Stand-in for AbstractResolvableFuture.Listener (R8: J0.c_2), named only as a type. */
public final class c_2 {
}
