/*
 * Converts dp to pixels by display density, adding 0.5 so truncating callers round.
 */
package app.util;

import app.activity.AppGlobals;

public final class DisplayUtils {
    public static float dpToPx(float dp) {
        return dp * AppGlobals.getContext().getResources().getDisplayMetrics().density + 0.5f;
    }
}
