/*
 * Gives every grid cell 8dp of space on its left and right and 16dp below it, converting dp to
 * pixels each time offsets are requested.
 */
package app.home;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayUtils;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int space = (int) DisplayUtils.dpToPx(8);
        outRect.left = outRect.right = space;
        outRect.bottom = space + space;
    }
}
