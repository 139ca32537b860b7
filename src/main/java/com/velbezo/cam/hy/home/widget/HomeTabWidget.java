/*
 * A two-column grid of feature tabs on the home screen, each shown as an icon image. The
 * constructor fills tabIcons according to the app content's showFaceFunction flag: four icons when
 * it is set, two otherwise. The same resource ids act as keys in onClick: three open
 * HomeDetailActivity with a model from HomeData, and the fourth switches HomeActivity's pager to
 * page 1.
 */
package com.velbezo.cam.hy.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.activity.AppGlobals;

import com.velbezo.cam.hy.databinding.ActivityHomeBinding;
import com.velbezo.cam.hy.databinding.AdapterHomeTabBinding;
import com.velbezo.cam.hy.home.HomeActivity;
import com.velbezo.cam.hy.home.HomeDetailActivity;

import app.home2.HomeData;

import home.model.ItemSelection;

import launcher.config.AdController;

import java.util.ArrayList;

import app.ui.common.BaseBindingAdapter;

/**
 * 首页Tab
 */
public class HomeTabWidget extends RecyclerView {
    /**
     * Drawable ids in display order; both the adapter's count and each tab's click action come
     * from this list.
     */
    public ArrayList<Integer> tabIcons = new ArrayList<>();

    public HomeTabWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(getContext(), 2));
        addItemDecoration(new TabItemDecoration());
        // The adapter is set before tabIcons is filled, but both happen inside the constructor,
        // before any layout pass reads the count.
        setAdapter(new TabAdapter());
        // 读取配置
        boolean showFaceFunction = AdController.instance.getCoreTask().getAppContent().showFaceFunction;
        // => 显示全部Tab
        if (showFaceFunction) {
            tabIcons.add(2131623979);
            tabIcons.add(2131623977);
            tabIcons.add(2131623975);
            tabIcons.add(2131623976);
        }
        // => 只显示两个Tab
        else {
            // The short set reuses the second and third ids of the full set, so onClick handles
            // both sets with the same branches.
            tabIcons.add(2131623977);
            tabIcons.add(2131623975);
        }
    }

    public final class TabAdapter extends BaseBindingAdapter<AdapterHomeTabBinding>
                        implements View.OnClickListener {
        @Override public final void bindItem(AdapterHomeTabBinding binding, int pos) {
            binding.card.setOnClickListener(this);
            // Stores the position; onClick maps it back through tabIcons.
            binding.card.setTag(pos);
            binding.image.setImageResource(tabIcons.get(pos));
        }

        @Override
        public final int getItemCount() {
            return tabIcons.size();
        }

        @Override public final void onClick(View v) {
            ItemSelection args = new ItemSelection();
            int index = Integer.parseInt(v.getTag().toString());
            int imageResId = tabIcons.get(index);
            // Each id selects a HomeData model; if that model is still null, args.item stays null
            // and the tap opens nothing.
            if (imageResId == 2131623979)      args.item = HomeData.instance.cartoonModel;
            else if (imageResId == 2131623977) args.item = HomeData.instance.oldModel;
            else if (imageResId == 2131623975) args.item = HomeData.instance.hairModel;
            else if (imageResId == 2131623976) {
                // Switches the home pager to page 1 and returns without opening a detail screen.
                // If HomeActivity or its binding is unavailable, the exception is printed and,
                // since args.item is null, nothing opens.
                try {// 切换到第二页
                    HomeActivity activity = AppGlobals.getActivity(HomeActivity.class);
                    ActivityHomeBinding bd = activity.binding;
                    bd.pager.setCurrentItem(1);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 有对应的效果才跳转
            if (args.item != null) {
                HomeDetailActivity.start(AppGlobals.getTopActivity(), args);
            }
        }
    }
}
