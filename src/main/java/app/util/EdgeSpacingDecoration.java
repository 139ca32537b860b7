/*
 * Adds a fixed horizontal margin to both sides of every item. The dp value is converted to pixels
 * once in the constructor and reused for each offset query.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public int margin;
    public EdgeSpacingDecoration(float dp) {
        this.margin = (int) DisplayUtils.dpToPx(dp);
    }

    @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = outRect.right = this.margin;
    }
}
