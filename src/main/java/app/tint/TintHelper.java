/*
 * Builds a PorterDuff color filter that tints a drawable with the color its tint list gives for
 * the drawable's current state.
 */
package app.tint;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Internal utility class that handles tint color filter creation.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TintHelper {

	@Nullable
	public static PorterDuffColorFilter createTintFilter(@NonNull Drawable mDrawable,
			@Nullable ColorStateList tint, @Nullable PorterDuff.Mode tintMode) {
		// A missing tint or mode means no tint, which the caller receives as null.
		if (tint == null || tintMode == null) {
			return null;
		}
		// A state that the list does not match falls back to transparent.
		final int color = tint.getColorForState(mDrawable.getState(), Color.TRANSPARENT);
		return new PorterDuffColorFilter(color, tintMode);
	}

}
