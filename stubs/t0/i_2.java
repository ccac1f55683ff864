// Stand-in for Compose's CacheTextLayoutInput (R8 name t0.i_2): the layout cache key, equal for the same
// text, style and constraints.
package t0;

import java.util.Objects;

public final class i_2 {
    private final E_2 input;

    public i_2(E_2 input) {
        this.input = input;
    }

    @Override
    public boolean equals(Object other) {
        // Compares style by identity only; Compose compares layout-affecting style attributes and
        // more inputs.
        return other instanceof i_2 && ((i_2) other).input.text.text.equals(input.text.text)
                && ((i_2) other).input.style == input.style && ((i_2) other).input.constraints == input.constraints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(input.text.text, input.constraints);
    }
}
