// Stand-in for Compose's RoundRect (R8 name V.e_2): e, f, g, h are the packed top-left, top-right, bottom-right and bottom-left corner radii.
package V;

public final class e_2 {
    public long e;
    public long f;
    public long g;
    public long h;
}
