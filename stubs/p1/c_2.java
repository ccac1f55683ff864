package p1;

/** Stand-in for Play services' Api.Client (R8: p1.c_2), named only as a type. */
public interface c_2 {
}
