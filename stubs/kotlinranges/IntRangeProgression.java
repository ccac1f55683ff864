// Stand-in for kotlin.ranges.IntProgression(start, endInclusive, step) (also named ranges.IntRangeProgression).
package kotlinranges;

import kotlin.ranges.IntProgression;

public class IntRangeProgression extends IntProgression {
    public IntRangeProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
