package J0;

/** Stand-in for AbstractResolvableFuture.Waiter (R8: J0.f), named only as a type. */
public final class f {
}
