/*
 * Shows video-swap items in a two-column grid fed by VideoSwapAdapter, with this fragment as the
 * click listener for every cell. A tap reads the cell's tag, which holds its adapter position, and
 * opens the detail activity with that position as the "position" extra. The fragment listens to
 * HomeData so the grid refreshes after a successful load, and stops listening in onDestroy.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velbezo.cam.hy.databinding.FragmentHomeVideoGalbeRioBinding;
import com.velbezo.cam.hy.swap.VideoGalbeRioDetailActivity;

import app.home2.HomeData;
import app.ui.common.BaseBindingFragment;

public class VideoGalbeRioFragment extends BaseBindingFragment<FragmentHomeVideoGalbeRioBinding> implements HomeData.Listener, View.OnClickListener {
    @Override public void initView(@NonNull FragmentHomeVideoGalbeRioBinding binding) {
        HomeData.instance.addListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration());
        binding.recyclerView.setAdapter(new VideoSwapAdapter(this));
    }

    @Override public void onResult(boolean result) {
        if (binding != null && result) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override public void onClick(View view) {
        try {
            // A tag that is not an integer string is logged and the tap is ignored.
            int position = Integer.parseInt(view.getTag().toString());
            startActivity(new Intent(getContext(), VideoGalbeRioDetailActivity.class).putExtra("position", position));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        HomeData.instance.listeners.remove(this);
    }
}
