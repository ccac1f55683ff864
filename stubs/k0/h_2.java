// Stand-in for Compose's DelegatableNode (R8 name k0.h_2).
package k0;

public interface h_2 {
}
