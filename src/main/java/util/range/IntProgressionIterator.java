/*
 * Walks an integer progression from first toward last by step, including last. hasMore records
 * whether the value equal to last is still to come. For example, (1, 5, 2) yields 1, 3, 5, and (3,
 * 1, 1) yields nothing.
 */
package util.range;

import java.util.NoSuchElementException;

import util.collection.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public boolean hasMore;
    public int next;
    public final int last;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean flag = true;
        // The direction of the step decides emptiness: a positive step needs first ≤ last, and any
        // other step needs first ≥ last.
        if (step > 0) {
            flag = first <= last;
        } else {
            flag = first >= last;
        }
        this.hasMore = flag;
        // An empty progression starts at its last value with nothing left
        this.next = flag ? first : last;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // Reaching last clears hasMore, so it is returned once and the next call throws.
        if (i == last) {
            if (hasMore) {
                hasMore = false;
                return i;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            // Values other than last advance by step and are returned below.
            this.next = i + step;
        }
        return i;
    }


    @Override
    public final boolean hasNext() {
        return hasMore;
    }
}
