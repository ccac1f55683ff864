// Stand-in for Compose's AnnotatedString (R8 name t0.f); new t0.f(text, null, 6) is AnnotatedString(text).
package t0;

public final class f {
    public final String text;

    /**
     * Ignores the span styles argument, unlike Compose's AnnotatedString, which keeps them.
     */
    public f(String text, Object spanStyles, int mask) {
        this.text = text;
    }
}
