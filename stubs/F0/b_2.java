// Stand-in for Compose's Density (R8 name F0.b_2); the draw scopes are densities. No member is called.
package F0;

public interface b_2 {
}
