/*
 * Puts a 10 dp gap below every row of the panel's vertical list, including the last row, with no
 * top or side insets.
 */
package com.velbezo.cam.hy.home.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayUtils;

public final class LPItemDecoration extends RecyclerView.ItemDecoration {
    @Override public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                         @NonNull RecyclerView parent,
                                         @NonNull RecyclerView.State state) {
        outRect.bottom = (int) DisplayUtils.dpToPx(10);
    }
}
