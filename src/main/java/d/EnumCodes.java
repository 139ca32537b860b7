package d;

/**
 * Helpers for enums that are stored as int values 1..n (value = ordinal + 1).
 */
public final class EnumCodes {

    /**
     * The ordinal of a value: 1 gives 0, 2 gives 1 and so on. 0 stands for no value and throws.
     */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /**
     * All values of an enum with count entries: {1, 2, ..., count}.
     */
    public static int[] codes(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
