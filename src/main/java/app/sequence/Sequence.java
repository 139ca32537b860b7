package app.sequence;

import java.util.Iterator;

/**
 * Values are obtained only through iterator.
 */
public interface Sequence<T> {

    /**
     * Returns an iterator that returns the values from the sequence.
     */
    public Iterator<T> iterator();

}
