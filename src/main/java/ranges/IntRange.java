package ranges;

/** The ints from start to endInclusive; empty when start is past it. */
public final class IntRange {
    private final int start;
    private final int endInclusive;

    public IntRange(int start, int endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public Integer getStart() {
        return start;
    }

    public Integer getEndInclusive() {
        return endInclusive;
    }

    /**
     * Equal ends hold one value, e.g. (3, 3) is {3}; only a start past the end is empty.
     */
    public boolean isEmpty() {
        return start > endInclusive;
    }
}
