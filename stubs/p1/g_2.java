package p1;

/** Stand-in for Play services' GoogleApiClient.ConnectionCallbacks (R8: p1.g_2), named only as a type. */
public interface g_2 extends q1.o_2 {
}
