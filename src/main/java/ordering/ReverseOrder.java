/*
 * Sorts Comparable values in descending order by swapping the operands of compareTo. reversed()
 * returns the NaturalOrder singleton, so reversing twice gives back the ascending order.
 */
package ordering;

import java.util.Comparator;

import x.Assertions;

public final class ReverseOrder implements Comparator {

    public static final ReverseOrder INSTANCE = new ReverseOrder();

    public final Comparator<Comparable<Object>> reversed() {
        return NaturalOrder.INSTANCE;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Assertions.checkNotNullParameter(comparable, "a");
        Assertions.checkNotNullParameter(comparable2, "b");
        // Swapped operands: for 1 and 2, 2.compareTo(1) is positive, so 2 sorts before 1.
        return comparable2.compareTo(comparable);
    }
}
