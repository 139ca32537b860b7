package app.home;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.velbezo.cam.hy.databinding.FragmentHomeVideoGalbeRioBinding;
import com.velbezo.cam.hy.swap.VideoGalbeRioDetailActivity;

import app.data.HomeDataManager;
import app.ui.common.BaseBindingFragment;

public class VideoGalbeRioFragment extends BaseBindingFragment implements HomeDataManager.Refreshable, View.OnClickListener {
    @Override public void onBind(@NonNull ViewBinding binding) {
        FragmentHomeVideoGalbeRioBinding b = (FragmentHomeVideoGalbeRioBinding) binding;
        HomeDataManager.INSTANCE.addListener(this);
        b.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        b.recyclerView.addItemDecoration(new GridSpacingDecoration());
        b.recyclerView.setAdapter(new VideoSwapAdapter(this));
    }

    @Override public void refreshAdapters(boolean result) {
        if (binding != null && result) {
            ((FragmentHomeVideoGalbeRioBinding) binding).recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override public void onClick(View view) {
        try {
            int position = Integer.parseInt(view.getTag().toString());
            startActivity(new Intent(getContext(), VideoGalbeRioDetailActivity.class).putExtra("position", position));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        HomeDataManager.INSTANCE.listeners.remove(this);
    }
}
