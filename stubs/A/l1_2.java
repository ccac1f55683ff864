// Stand-in for material3's Typography (R8 name A.l1_2): a to o are displayLarge to labelSmall in order.
package A;

import t0.J_2;

public final class l1_2 {
    public final J_2 a;
    public final J_2 b;
    public final J_2 c;
    public final J_2 d;
    public final J_2 e;
    public final J_2 f;
    public final J_2 g;
    public final J_2 h;
    public final J_2 i;
    public final J_2 j;
    public final J_2 k;
    public final J_2 l;
    public final J_2 m;
    public final J_2 n;
    public final J_2 o;

    /**
     * All fifteen styles must be passed here; material3's Typography gives each one a default.
     */
    public l1_2(J_2 displayLarge, J_2 displayMedium, J_2 displaySmall, J_2 headlineLarge, J_2 headlineMedium,
            J_2 headlineSmall, J_2 titleLarge, J_2 titleMedium, J_2 titleSmall, J_2 bodyLarge, J_2 bodyMedium,
            J_2 bodySmall, J_2 labelLarge, J_2 labelMedium, J_2 labelSmall) {
        a = displayLarge;
        b = displayMedium;
        c = displaySmall;
        d = headlineLarge;
        e = headlineMedium;
        f = headlineSmall;
        g = titleLarge;
        h = titleMedium;
        i = titleSmall;
        j = bodyLarge;
        k = bodyMedium;
        l = bodySmall;
        m = labelLarge;
        n = labelMedium;
        o = labelSmall;
    }
}
