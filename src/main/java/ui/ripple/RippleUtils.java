/*
 * Helpers for ripple colors and view states. One turns a possibly null color list into a usable
 * one and warns about a transparent default color on older SDKs. The other tells whether a state
 * set is both enabled and interactive.
 */
package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RippleUtils {

    @VisibleForTesting
    public static final String TAG = RippleUtils.class.getSimpleName();

    public static final int[] ENABLED_PRESSED_STATE_SET = {android.R.attr.state_enabled,
            android.R.attr.state_pressed};

    @NonNull
    public static ColorStateList sanitizeColorStateList(@Nullable ColorStateList color) {
        if (color != null) {
            // Up to O_MR1, warn when the default color is transparent but the pressed color is not
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                    && Color.alpha(color.getDefaultColor()) == 0
                    && Color.alpha(color.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
                Log.w(
                        TAG, "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }
            // The color is returned unchanged whether or not the warning fired; only null is
            // replaced, by an all-transparent list.
            return color;
        }
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    /**
     * Order of states doesn't matter: {state_enabled, state_pressed} gives true, while
     * {state_pressed} alone, {state_enabled} alone or an empty array gives false.
     */
    public static boolean isEnabledAndInteractive(@NonNull int[] state) {
        boolean isEnabled = false;
        boolean isInteractive = false;
        for (int s : state) {
            if (s == android.R.attr.state_enabled) {
                isEnabled = true;
            } else if (s == android.R.attr.state_focused || s == android.R.attr.state_pressed
                    || s == android.R.attr.state_hovered) {
                isInteractive = true;
            }
        }

        return isEnabled && isInteractive;
    }
}
