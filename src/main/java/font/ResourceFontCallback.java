/*
 * Sets a fetched font, or the initial typeface if the fetch fails, as a renderer's collapsed
 * typeface. The renderer is recalculated only when the typeface really changes.
 */
package font;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

import collapsing.CollapsedTypefaceApplier;
import collapsing.CollapsingTextRenderer;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ResourceFontCallback extends FontCallback {

    /**
     * Target that the resulting typeface is applied to.
     */
    public interface ResultHolder {
    }

    public final ResultHolder holder;
    public final Typeface typeface;
    /**
     * Once this is set, the callback ignores every later result.
     */
    public boolean pending;

    public ResourceFontCallback(ResultHolder holder, Typeface initialTypeface) {
        typeface = initialTypeface;
        this.holder = holder;
    }

    @Override
    public final void onRetrievalFailed(int reason) {
        applyTypeface(typeface);
    }

    @Override
    public final void onRetrieved(Typeface typeface, boolean contextual) {
        applyTypeface(typeface);
    }

    public final void applyTypeface(Typeface typeface) {
        // A callback that has been replaced does nothing, so a late result cannot overwrite a
        // newer font.
        if (pending) {
            return;
        }
        CollapsingTextRenderer renderer = ((CollapsedTypefaceApplier) holder).renderer;
        ResourceFontCallback callback = renderer.collapsedFontCallback;
        boolean changed = true;
        // Mark the renderer's current font callback as superseded
        if (callback != null) {
            // When this callback is the renderer's current one, it flags itself too, so it applies
            // at most once.
            callback.pending = true;
        }
        if (renderer.collapsedTypeface != typeface) {
            renderer.collapsedTypeface = typeface;
        } else {
            changed = false;
        }
        if (changed) {
            renderer.recalculate();
        }
    }
}
