package app.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbezo.cam.hy.databinding.ActivityHomeBinding;
import com.velbezo.cam.hy.databinding.FragmentHomeBinding;
import com.velbezo.cam.hy.home.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.data.HomeDataManager;
import app.event.EventBuilder;
import app.ui.common.BaseBindingFragment;
import app.ui.common.NavigationClickListener;
import app.ui.common.SettingsClickListener;
import app.ui.common.SubscribeClickListener;
import billing.subscription.SubscriptionState;

public class HomeFragment extends BaseBindingFragment implements HomeDataManager.Refreshable {
    public static final int INITIAL_INDEX = 0;
    @Override public void onBind(@NonNull ViewBinding binding) {
        FragmentHomeBinding b = (FragmentHomeBinding) binding;
        HomeDataManager.INSTANCE.addListener(this);

        new EventBuilder(5).send();

        b.toolbarBinding.navButton.setOnClickListener(v -> {
            if (getActivity() instanceof NavigationClickListener) {
                ((NavigationClickListener) getActivity()).onFragmentNavigationClicked(this);
            }
        });
        b.toolbarBinding.settingsButton.setOnClickListener(v -> {
            if (getActivity() instanceof SettingsClickListener) {
                ((SettingsClickListener) getActivity()).onFragmentSettingsClicked(this);
            }
        });
        b.toolbarBinding.vipButton.setOnClickListener(v -> {
            if (getActivity() instanceof SubscribeClickListener) {
                ((SubscribeClickListener) getActivity()).onFragmentSubscribeClicked(this);
            }
        });
    }

    @Override public void refreshAdapters(boolean result) {
        if (binding != null && result) {
            ((FragmentHomeBinding) binding).bannerWidget.getAdapter().notifyDataSetChanged();
            ((FragmentHomeBinding) binding).listWidget.getAdapter().notifyDataSetChanged();
        }
    }

    @Override public void onResume() {
        super.onResume();
        ((FragmentHomeBinding) binding).toolbarBinding.dateText.setText(
            new SimpleDateFormat("dd/MM/yyyy E").format(new Date()));
        ((FragmentHomeBinding) binding).bannerWidget.start();
        if (SubscriptionState.INSTANCE.isSubscribed()) {
            ((FragmentHomeBinding) binding).toolbarBinding.vipButton.setVisibility(View.GONE);
            ((ActivityHomeBinding) ((HomeActivity) getActivity()).binding).homeWidget.setVisibility(View.GONE);
        }
    }

    @Override public void onPause() {
        super.onPause();
        ((FragmentHomeBinding) binding).bannerWidget.stop();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        HomeDataManager.INSTANCE.listeners.remove(this);
    }
}
