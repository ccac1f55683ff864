// Stand-in for kotlin.ranges.IntProgression under a second invented name; answers to kotlinranges.IntRangeProgression.
package ranges;

public final class IntRangeProgression extends kotlinranges.IntRangeProgression {
    public IntRangeProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
