/*
 * Raw comparator that sorts Comparable values ascending by their own compareTo. One instance is
 * shared, and reversed() returns the descending ReverseOrder singleton.
 */
package ordering;

import java.util.Comparator;

import x.Assertions;

public final class NaturalOrder implements Comparator {

    public static final NaturalOrder INSTANCE = new NaturalOrder();

    public final Comparator<Comparable<Object>> reversed() {
        return ReverseOrder.INSTANCE;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Both casts come before these checks, so a non-null argument that is not Comparable fails
        // with ClassCastException first.
        Assertions.checkNotNullParameter(comparable, "a");
        Assertions.checkNotNullParameter(comparable2, "b");
        return comparable.compareTo(comparable2);
    }
}
