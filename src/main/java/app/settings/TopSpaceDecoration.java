/*
 * Puts a 10 dp gap above each list item except the one at adapter position 0.
 */
package app.settings;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayUtils;

public final class TopSpaceDecoration extends RecyclerView.ItemDecoration {

    public TopSpaceDecoration() {
        super();
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // A view without an adapter position, where RecyclerView reports -1, also gets the gap.
        outRect.top = itemPosition == 0 ? 0 : (int) DisplayUtils.dpToPx(10f);
    }
}
