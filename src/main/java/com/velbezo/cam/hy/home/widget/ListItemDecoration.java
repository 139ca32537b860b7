/*
 * Spaces the home list grid cards with 8 dp on the left and right and 16 dp below each card.
 */
package com.velbezo.cam.hy.home.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayUtils;

public final class ListItemDecoration extends RecyclerView.ItemDecoration {
    @Override public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                         @NonNull RecyclerView parent,
                                         @NonNull RecyclerView.State state) {
        // The pixel value is truncated once and then doubled, so the bottom is exactly twice the
        // side inset: if 8 dp converts to 22 px, the bottom is 44 px.
        int decoration = (int) DisplayUtils.dpToPx(8);
        outRect.left = decoration;
        outRect.right = decoration;
        outRect.bottom = decoration + decoration;
    }
}
