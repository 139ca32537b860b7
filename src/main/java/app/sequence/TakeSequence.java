/*
 * Skips the first count values of the wrapped sequence and yields the rest, lazily: nothing is
 * skipped until an iterator's hasNext or next is first called. drop folds further skips into a
 * single count instead of stacking wrappers.
 */
package app.sequence;

import java.util.Iterator;

import checks.Assertions;
import markers.ReadOnlyMarker;

/**
 *
 * A sequence that skips the first count values of the underlying [sequence] and returns
 * the rest.
 */

public final class TakeSequence<T> implements Sequence<T>, DroppableSequence<T> {
    public final Sequence<T> sequence;
    public final int count;


    public TakeSequence(Sequence<? extends  T> sequence, int count){

        Assertions.checkNotNullArgument(sequence, "sequence");
        this.sequence = (Sequence<T>)sequence;
        this.count = count;

        // Zero is allowed and yields every value of the wrapped sequence; a negative count throws.
        if (!(count >= 0)) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + "."));
        }
    }

    public Sequence<T> drop(int n) {
        // Example: a sequence skipping 2 given drop(3) becomes one wrapper skipping 5; if the sum
        // overflows int and turns negative, this sequence is wrapped again with n instead.
        int count = this.count + n;
        if (count < 0){
            return new TakeSequence(this, n);
        } else{

            return new TakeSequence(this.sequence, count);
        }
    }


    @Override
    public Iterator<T> iterator() {

        class TakeIterator implements Iterator<T>, ReadOnlyMarker {

            private final Iterator<T> iterator;
            private int  remaining;

            {
                this.iterator = sequence.iterator();
                this.remaining = count;
            }

            /**
             * Stops early when the source runs out, so a count past its end gives an empty result
             * and hasNext returns false.
             */
            private final void skipRemaining() {
                while ((this.remaining > 0) && this.iterator.hasNext()) {
                    this.iterator.next();
                    --this.remaining;
                }
            }

            @Override
            public boolean hasNext() {
                this.skipRemaining();
                return this.iterator.hasNext();
            }

            @Override
            public T next() {
                this.skipRemaining();
                return this.iterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

        }

        return new TakeIterator();
    }
}
