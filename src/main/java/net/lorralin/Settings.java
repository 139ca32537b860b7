/*
 * Holds up to ten int settings by index, with a bitmask of assigned indices so that merge copies
 * only those and reads can fall back to defaults.
 */
package net.lorralin;

public final class Settings {
    // Bit i is set once values[i] has been assigned.
    public int presentFlags;

    public final int[] values = new int[10];

    public final int getInitialWindowSize() {
        // Mask 0x80 is bit 7, so values[7] is used only once it has been set; otherwise 65535.
        return (presentFlags & 0x80) != 0 ? values[7] : 65535;
    }

    public final void merge(Settings settings) {
        x.c.e(settings, "other");
        for (int i = 0; i < 10; i++) {
            if (((1 << i) & settings.presentFlags) != 0) {
                set(i, settings.values[i]);
            }
        }
    }

    /**
     * Indices outside 0..9 are silently ignored; returns this so calls can be chained.
     */
    public final Settings set(int i, int i2) {
        if (i >= 0) {
            int[] array = values;
            if (i < array.length) {
                presentFlags |= 1 << i;
                array[i] = i2;
            }
        }

        return this;
    }
}
