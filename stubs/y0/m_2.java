// Stand-in for Compose's FontFamily.Resolver (R8 name y0.m_2). The stand-in loads no fonts, so no member is called.
package y0;

public interface m_2 {
}
