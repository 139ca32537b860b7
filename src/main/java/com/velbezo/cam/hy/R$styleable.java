package com.velbezo.cam.hy;

public final class R$styleable {
    /**
     * Two attribute ids, filled once in the static initializer; the order of the entries is kept
     * as written.
     */
    public static final int[] attributeIds;

    static {
        attributeIds = new int[]{2130968976, 2130969542};
    }

    public R$styleable() {
    }
}
