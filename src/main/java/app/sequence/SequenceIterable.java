/*
 * Adapts a raw Sequence for for-each loops; each iterator call gets a fresh one from the sequence.
 */
package app.sequence;

import java.util.Iterator;

import markers.ReadOnlyMarker;

public final class SequenceIterable implements Iterable<Object>, ReadOnlyMarker {

    public final Sequence sequence;


    public SequenceIterable(Sequence sequence){
        this.sequence = sequence;

    }

    @Override
    public Iterator<Object> iterator() {

        return this.sequence.iterator();
    }
}
