package helper;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.velbezo.cam.hy.databinding.ActivityEditorBinding;
import com.velbezo.cam.hy.editor.EditorActivity;

import request.AdRequest;

/**
 * The editor's banner: once loaded, its view goes into the frame above the effect strip and the
 * activity keeps the ad; a closed banner leaves the frame empty.
 */
public final class EditorBannerCallback implements AdRequest {
    public final EditorActivity activity;
    public final ActivityEditorBinding binding;

    public EditorBannerCallback(EditorActivity activity, ActivityEditorBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onResult(boolean ok, Object extra) {
        if (!ok || !(extra instanceof GMBannerAd) || activity.isFinishing()) {
            return;
        }
        GMBannerAd bannerAd = (GMBannerAd) extra;
        View view = bannerAd.getBannerView();
        if (view == null) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        binding.frameContainer.removeAllViews();
        binding.frameContainer.addView(view);
        activity.bannerAd = bannerAd;
    }

    /** A banner has no reward. */
    @Override
    public void onRewardResult(boolean rewarded) {
    }

    @Override
    public void onDismiss(boolean rewarded) {
        binding.frameContainer.removeAllViews();
        activity.bannerAd = null;
    }
}
