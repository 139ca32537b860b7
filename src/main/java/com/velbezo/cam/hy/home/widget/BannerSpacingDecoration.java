/*
 * Adds a left inset to each card in the horizontal banner strip so the first card sits further
 * from the edge.
 */
package com.velbezo.cam.hy.home.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayUtils;

public final class BannerSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                         @NonNull RecyclerView parent,
                                         @NonNull RecyclerView.State state) {
        // Position 0 gets 20 dp and every other position gets 14 dp, converted to pixels and
        // truncated to an int; no other side is set.
        outRect.left = (int) DisplayUtils.dpToPx(
                parent.getChildAdapterPosition(view) == 0 ? 20 : 14);
    }
}
