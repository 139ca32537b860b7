package font;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

/**
 * Callback for a dynamic font fetch operation.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class FontCallback {
    public abstract void onRetrievalFailed(int reason);
    public abstract void onRetrieved(Typeface typeface, boolean contextual);
}
