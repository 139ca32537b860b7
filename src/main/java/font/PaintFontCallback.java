package font;

import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

/**
 * {@link FontCallback} that applies the retrieved Typeface to a TextPaint and forwards
 * the results to a delegate.
 */
public final class PaintFontCallback extends FontCallback {
    public final TextStyle store;
    public final TextPaint paint;
    public final FontCallback delegate;

    public PaintFontCallback(TextStyle store, TextPaint paint, FontCallback delegate) {
        this.store = store;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onRetrievalFailed(int reason) {
        delegate.onRetrievalFailed(reason);
    }

    @Override
    public final void onRetrieved(@NonNull Typeface typeface, boolean contextual) {
        store.updatePaintTypeface(paint, typeface);
        delegate.onRetrieved(typeface, contextual);
    }
}
