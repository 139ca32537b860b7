/*
 * Gives price cards horizontal gaps: 20dp before the first card, 9dp between cards and 20dp after
 * the last.
 */
package app.purchase;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.util.DisplayUtils;

public final class PriceItemSpacing extends RecyclerView.ItemDecoration {
    public final List items;
    public PriceItemSpacing(List list){
        this.items = list;
    }
    @Override
    public final void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        // A lone item is position 0 and takes only this branch, so it gets 20dp on the left and
        // nothing on the right.
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            rect.left = (int) DisplayUtils.dpToPx(20.0f);
        } else if (recyclerView.getChildAdapterPosition(view) == this.items.size() - 1) {
            rect.left = (int) DisplayUtils.dpToPx(9.0f);
            rect.right = (int) DisplayUtils.dpToPx(20.0f);
        } else {
            rect.left = (int) DisplayUtils.dpToPx(9.0f);
        }
    }
}
