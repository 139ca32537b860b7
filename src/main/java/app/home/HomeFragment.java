/*
 * Home screen fragment that subscribes to HomeData when its view is set up and refreshes its
 * banner and list adapters when a load reports success. On resume it shows today's date with a
 * short weekday as the toolbar title and restarts banner auto-scroll. For subscribed users it also
 * hides the third toolbar icon and the host activity's homeWidget. Pause stops the scroll. An
 * analytics event is sent on each view setup, and the fragment unregisters from HomeData in
 * onDestroy.
 */
package app.home;

import android.view.View;

import androidx.annotation.NonNull;

import com.velbezo.cam.hy.databinding.FragmentHomeBinding;
import com.velbezo.cam.hy.home.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.analytics.EventBuilder;
import app.diary.ClickRouter;
import app.home2.HomeData;
import app.ui.common.BaseBindingFragment;
import app.ui.common.NavigationClickListener;
import app.ui.common.SettingsClickListener;
import billing.subscription.SubscriptionState;

public class HomeFragment extends BaseBindingFragment<FragmentHomeBinding> implements HomeData.Listener {
    public static final int INITIAL_INDEX = 0;
    @Override public void initView(@NonNull FragmentHomeBinding binding) {
        HomeData.instance.addListener(this);

        new EventBuilder(5).send();

        binding.toolbarBinding.firstIcon.setOnClickListener(new NavigationClickListener(this, 4));
        binding.toolbarBinding.secondIcon.setOnClickListener(new ClickRouter(this, 3));
        binding.toolbarBinding.thirdIcon.setOnClickListener(new SettingsClickListener(this, 7));
    }

    @Override public void onResult(boolean result) {
        // The listener stays registered until onDestroy, so the callback can arrive while binding
        // is null; a false result leaves both lists unchanged.
        if (binding != null && result) {
            binding.bannerWidget.getAdapter().notifyDataSetChanged();
            binding.listWidget.getAdapter().notifyDataSetChanged();
        }
    }

    @Override public void onResume() {
        super.onResume();
        binding.toolbarBinding.titleView.setText(
            new SimpleDateFormat("dd/MM/yyyy E").format(new Date()));
        binding.bannerWidget.startAutoScroll();
        if (SubscriptionState.INSTANCE.isSubscribed()) {
            binding.toolbarBinding.thirdIcon.setVisibility(View.GONE);
            ((HomeActivity) getActivity()).binding.homeWidget.setVisibility(View.GONE);
        }
    }

    @Override public void onPause() {
        super.onPause();
        binding.bannerWidget.stopAutoScroll();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        HomeData.instance.listeners.remove(this);
    }
}
