package q1;

/** Stand-in for Play services' api.internal ConnectionCallbacks / OnConnectionFailedListener (R8 merged them as q1.o_2), named only as a type. */
public interface o_2 {
}
