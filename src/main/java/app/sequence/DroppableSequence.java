package app.sequence;

/**
 * A sequence that supports dropping values from its start efficiently
 */

public interface DroppableSequence<T> extends Sequence<T> {

    /**
     * Returns a sequence starting just after the first n elements, or an empty sequence,
     * if n is more than the number of elements in the sequence.
     */
    public Sequence<T> drop(int n);
}
