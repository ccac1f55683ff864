package h1;

/** Stand-in for Play services' ClientSettings (R8: h1.c_2), named only as a type by RalleNixUtils.buildClient. */
public final class c_2 {
}
