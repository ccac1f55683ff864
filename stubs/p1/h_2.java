package p1;

/** Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener (R8: p1.h_2), named only as a type. */
public interface h_2 extends q1.o_2 {
}
