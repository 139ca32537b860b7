/*
 * Joins a sequence's elements into one string with a separator and no prefix or suffix, letting
 * AppUtils.appendValue write each element.
 */
package app.sequence;

import java.util.Iterator;

import checks.Assertions;
import util.AppUtils;

public final class SequencesKt extends SequenceBase {

    public static String joinToString(Sequence sequence, CharSequence separator) {

        StringBuilder buffer = new StringBuilder();
        buffer.append("");
        int count = 0;
        Iterator element$iterator = sequence.iterator();

        while (element$iterator.hasNext()) {
            Object element = element$iterator.next();
            ++count;
            // The separator goes before every element but the first: a, b, c with ", " gives "a,
            // b, c", and an empty sequence gives "".
            if (count > 1) {
                buffer.append(separator);
            }

            AppUtils.appendValue(buffer, element, null);
        }
        buffer.append("");
        String result = buffer.toString();
        Assertions.checkNotNullResult(result, "joinTo(StringBuilder(), \u2026ed, transform).toString()");

        return result;
    }





}
