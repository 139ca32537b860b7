/*
 * Maps each element of a source sequence through a transformer lazily: every iterator starts a new
 * pass over the source, and the transformer runs once per next call, on the element just read.
 */
package app.sequence;

import java.util.Iterator;

import functions.Mapper;
import markers.ReadOnlyMarker;

/**
 *
 * A sequence which returns the results of applying the given transformer to the values
 * in the underlying sequence.
 *
 * The operation is _intermediate_ and _stateless_.
 */

public final  class TransformSequence<T, R> implements Sequence<R>{

    public final Sequence<T> source;
    public final Mapper<T,R> transformer;

    public TransformSequence(Sequence<? extends T> sequence, Mapper<? super T,? extends R> transformer){
        this.source = (Sequence<T>) sequence;
        this.transformer =  (Mapper<T, R>) transformer;
    }


    @Override
    public Iterator<R> iterator() {

        class TransformIterator implements Iterator<R>, ReadOnlyMarker {

            private final Iterator<T> iterator = source.iterator();
            @Override
            public final boolean hasNext() {
                // Only the source is asked here, so hasNext never invokes the transformer.
                return this.iterator.hasNext();
            }

            @Override
            public final R next() {
                return transformer.invoke(this.iterator.next());
            }

            @Override
            public void remove() {
                // Removal is refused, so iterating never changes the source.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new TransformIterator();
    }
}
