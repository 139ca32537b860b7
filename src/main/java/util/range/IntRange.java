/*
 * Holds an inclusive integer range with step 1. Equality and hashing treat every empty range,
 * where first > last, as one value. EMPTY is 1..0.
 */
package util.range;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY;
    public static final Companion INSTANCE = new Companion();
        public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
    
    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0.
            if (!isEmpty() || !((IntRange)other).isEmpty()) {
                if (this.first != ((IntRange)other).first || this.last != ((IntRange)other).last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, which keeps hashCode consistent with equals.
            return -1;
        }
        // For example, 2..5 hashes to 2*31+5 = 67.
        return this.first * 31 + this.last;
    }
    
    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }
    
    @Override
    public final String toString() {
        // The bounds are printed even when the range is empty, so EMPTY prints "1..0".
        return this.first + ".." + this.last;
    }
    
    public static final class Companion
    {}
    
    static {
        EMPTY = new IntRange(1, 0);
    }
}
