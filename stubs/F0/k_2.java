// Stand-in for Compose's LayoutDirection (R8 name F0.k_2).
package F0;

public enum k_2 {
    Ltr, Rtl
}
